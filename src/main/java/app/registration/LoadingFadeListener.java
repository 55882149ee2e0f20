/*
 * Hides the loading screen's progress bar once a fade animation finishes.
 */
package app.registration;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ProgressBar;

import app.binding.ContactDeveloperBinding;
import kotlin.jvm.internal.Intrinsics;

import it.renrodex.myferrari.activity.pinRegistration.PRLoadingActivity;

public final class LoadingFadeListener extends AnimatorListenerAdapter {
   public final PRLoadingActivity activity;

   @Override
   public void onAnimationEnd(Animator animation) {
      ContactDeveloperBinding binding = this.activity.viewBinding;
      // GONE rather than INVISIBLE also frees the space the bar took in the layout, and the change
      // happens only at the end so the fade stays visible while it plays.
      if (binding != null) {
         ((ProgressBar) binding.progress).setVisibility(View.GONE);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         throw null;
      }
   }

   public LoadingFadeListener(PRLoadingActivity activity) {
      this.activity = activity;
   }
}
