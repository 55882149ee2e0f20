/*
 * Reacts to the loading screen's result. On error it fades out the loader and shows the message,
 * and a Failure stops there. On success it records the ActivatedPinView analytics event, fades out
 * the header and the loader, and then fades the content in.
 */
package app.registration;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ContactDeveloperBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import kotlin.Unit;
import kotlin.Result;
import app.ferrari.ViewUtilsKt;

import it.renrodex.myferrari.activity.pinRegistration.PRLoadingActivity;
import it.renrodex.myferrari.view.Header;
import app.util.Results;

public final class LoadingResultHandler extends Lambda implements Function1 {
   public final PRLoadingActivity activity;

   @Override
   public Object invoke(Object it) {
      Object value = Results.unbox(it);
      Throwable error = Results.exceptionOrNull(value);
      if (error != null) {
         PRLoadingActivity.fadeOutLoader(activity);
         activity.showError(error.getLocalizedMessage());
      }

      if (value instanceof Result.Failure) {
         return Unit.INSTANCE;
      } else {
         // The event is tracked before any view changes, so it is recorded even if a later
         // viewBinding read throws.
         AnalyticsTracker.track(AnalyticsTracker.INSTANCE, AnalyticsEvent.ActivatedPinView, InteractionType.View, null, 4);

         ContactDeveloperBinding binding = activity.viewBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
         }
         Header header = (Header) binding.header;
         ViewUtilsKt.fadeOut$default(header, 0L, 1);
         PRLoadingActivity.fadeOutLoader(activity);

         ContactDeveloperBinding contentBinding = activity.viewBinding;
         if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
         }
         // Fade the content in once loading is done
         ViewGroup content = (ConstraintLayout) contentBinding.content;
         // Alpha goes to zero before the view turns VISIBLE, so the content never shows at full
         // opacity for a frame; it then reaches 1 over 500 ms.
         content.setAlpha(0.0F);
         content.setVisibility(View.VISIBLE);
         // setListener(null) clears any listener left on the view's reused ViewPropertyAnimator,
         // so no earlier end callback runs after this fade.
         content.animate().alpha(1.0F).setDuration(500L).setListener(null);

         return Unit.INSTANCE;
      }
   }

   public LoadingResultHandler(PRLoadingActivity activity) {
      super(1);
      this.activity = activity;
   }
}
