/*
 * Handles whether the invite feature is available on the profile screen. The invite loader fades
 * out in every case. The invite container is then shown when the flag is true and removed from
 * layout when it is false.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import app.binding.ProfileBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ferrari.ViewUtilsKt;
import it.renrodex.myferrari.activity.ProfileActivity;

public final class ProfileInviteLoaderAction extends Lambda implements Function1 {
  public final ProfileActivity activity;

  public ProfileInviteLoaderAction(ProfileActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object object) {
        // Unboxes the flag; a null argument fails here with NullPointerException.
        boolean enabled = ((Boolean) object).booleanValue();
        ProfileBinding binding = activity.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ProgressBar progressBar = binding.inviteLoaderContainer;
        Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.inviteLoaderContainer");
        ViewUtilsKt.fadeOut(progressBar, 0L, 1);
        ProfileBinding binding1 = activity.viewBinding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // GONE instead of INVISIBLE, so a disabled invite section takes no space in the layout.
        binding1.inviteContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
