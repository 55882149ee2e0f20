/*
 * Handles the reply to an invite request on the profile screen. The invite button is restored and
 * its spinner hidden whether or not the request worked. A non-null share text then opens the
 * system share flow with a localized message. A null share text shows the activity's invite error.
 */
package app.ui;

import android.view.View;

import app.binding.ProfileBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ferrari.ActivityLauncherKt;
import it.renrodex.myferrari.activity.ProfileActivity;
import app.resources.StringResources;

public final class ProfileInviteResultHandler extends Lambda implements Function1 {
  public final ProfileActivity activity;

  public ProfileInviteResultHandler(ProfileActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object object) {
        String share = (String) object;
        ProfileBinding binding = activity.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        binding.inviteButton.setVisibility(View.VISIBLE);
        ProfileBinding binding1 = activity.viewBinding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // INVISIBLE keeps the spinner's space in the layout, so the button does not move when it
        // shows again.
        binding1.inviteProgress.setVisibility(View.INVISIBLE);
        // Null is the only failure signal here; an empty string still opens the share flow.
        if (share != null) {
            ActivityLauncherKt.shareText(activity, StringResources.getString(ferrari.ccp.mobile.R.string.profile_inviteAFriend_textMessage), share);
        } else {
            activity.showInviteError();
        }
        return Unit.INSTANCE;
    }
}
