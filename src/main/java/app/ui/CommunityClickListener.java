/*
 * One listener class serves several views on the community screen, chosen by the clickId given at
 * construction. Ids 0 and 1 both open the image picker; any other id opens an UpdateBioFragment
 * seeded with the current header text, with BioUpdateAction as onSave and BioSavedAction as
 * onInvalid, both bound to the activity.
 */
package app.ui;

import android.view.View;

import app.binding.ProfileFormBinding;
import app.fragments.UpdateBioFragment;
import it.renrodex.myferrari.activity.CommunityActivity;

public final class CommunityClickListener implements View.OnClickListener {
    public final int clickId;
    public final CommunityActivity activity;

    public CommunityClickListener(CommunityActivity communityActivity, int clickId) {
        this.clickId = clickId;
        this.activity = communityActivity;
    }

    public final void onClick(View view) {
        // Ids other than 0 and 1, negatives included, fall to the bio editor branch.
        switch (this.clickId) {
            case 0:
                CommunityActivity communityActivity = this.activity;
                int defaultValue = CommunityActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(communityActivity, "this$0");
                communityActivity.showImagePicker();
                return;
            case 1:
                CommunityActivity communityActivity2 = this.activity;
                int defaultValue2 = CommunityActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(communityActivity2, "this$0");
                communityActivity2.showImagePicker();
                return;
            default:
                CommunityActivity communityActivity3 = this.activity;
                int defaultValue3 = CommunityActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(communityActivity3, "this$0");
                ProfileFormBinding profileFormBinding = communityActivity3.binding;
                // The binding must be set before a click reaches this branch, or an
                // UninitializedPropertyAccessException is thrown.
                if (profileFormBinding != null) {
                    // The header text is copied as a String at click time, so later edits to the
                    // header do not change bioText.
                    String text = profileFormBinding.headerText.getText().toString();
                    BioUpdateAction bioUpdateAction = new BioUpdateAction(communityActivity3);
                    BioSavedAction bioSavedAction = new BioSavedAction(communityActivity3);
                    UpdateBioFragment updateBioFragment = new UpdateBioFragment();
                    // The text and both callbacks are assigned before the v0 call.
                    updateBioFragment.bioText = text;
                    updateBioFragment.onSave = bioUpdateAction;
                    updateBioFragment.onInvalid = bioSavedAction;
                    updateBioFragment.v0(communityActivity3.r(), updateBioFragment.D);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
        }
    }
}
