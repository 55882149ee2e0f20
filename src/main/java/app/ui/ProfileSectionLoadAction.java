/*
 * Applies the result of loading the profile section. The capsule loader always fades out. When an
 * exception is reported, the capsule container is hidden; on success, the section state is bound
 * to the dialog and the container fades in.
 */
package app.ui;

import android.view.View;

import app.binding.ProfileBinding;
import app.ferrari.ViewUtilsKt;
import app.model.SectionState;
import it.renrodex.myferrari.activity.ProfileActivity;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileSectionLoadAction extends Lambda implements Function1<Result, Unit> {
    public final ProfileActivity activity;

    public ProfileSectionLoadAction(ProfileActivity profileActivity) {
        super(1);
        this.activity = profileActivity;
    }

    @Override
    public Unit invoke(Result result) {
        Object obj = Results.unbox(result);
        ProfileBinding profileBinding = this.activity.viewBinding;
        ViewUtilsKt.fadeOut(profileBinding.capsuleLoader, 0L, 1);
        if (Results.exceptionOrNull(obj) != null) {
            ProfileBinding profileBinding2 = this.activity.viewBinding;
            // GONE takes the container out of the layout, not just out of sight.
            profileBinding2.capsuleContainer.setVisibility(View.GONE);
        }
        if (!(obj instanceof Result.Failure)) {
            ProfileActivity profileActivity = this.activity;
            // Any non-failure unboxed value is cast straight to SectionState, so the request must
            // produce that type.
            profileActivity.bindDialog((SectionState) obj);
            ProfileBinding profileBinding3 = profileActivity.viewBinding;
            ViewUtilsKt.fadeIn(profileBinding3.capsuleContainer, 0L, 1);
        }
        return Unit.INSTANCE;
    }
}
