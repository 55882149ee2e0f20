/*
 * Routes taps on a capsule collection screen to one of its actions, chosen by a fixed kind code
 * given at construction. Kinds 0 to 4 pick a crew role on the activity. Any other kind saves the
 * size choices through the activity's view model, passing it a CapsuleSectionHandler built on the
 * activity.
 */
package app.ui;

import android.view.View;

import app.model.CrewRole;
import app.viewmodel.SizeChoicesState;

import it.renrodex.myferrari.activity.CapsuleCollectionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CapsuleClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is final, so one listener always performs the same action.
     */
    public final int kind;
    public final CapsuleCollectionActivity activity;
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kinds 0 and 1 both select the driver role, and kinds 2 and 3 both select the
            // codriver role.
            case 0: {
                CapsuleCollectionActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectRole(CrewRole.DRIVER);
                return;
            }
            case 1: {
                CapsuleCollectionActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectRole(CrewRole.DRIVER);
                return;
            }
            case 2: {
                CapsuleCollectionActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectRole(CrewRole.CODRIVER);
                return;
            }
            case 3: {
                CapsuleCollectionActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectRole(CrewRole.CODRIVER);
                return;
            }
            case 4: {
                CapsuleCollectionActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectRole(CrewRole.VEHICLE);
                return;
            }
            // Any kind other than 0 to 4, negative values included, takes this branch.
            default: {
                CapsuleCollectionActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The HUD is shown before saveSizeChoices is called, so it is already visible
                // while the save runs.
                activity.showProgressHud();
                SizeChoicesState sizeChoicesState = activity.viewModel;
                if (sizeChoicesState != null) {
                    sizeChoicesState.saveSizeChoices(new CapsuleSectionHandler(activity));
                    return;
                } else {
                    // A view model that was never set throws UninitializedPropertyAccessException
                    // here, and nothing is saved.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        }
    }

    public CapsuleClickListener(CapsuleCollectionActivity capsuleCollectionActivity, int kind) {
        this.kind = kind;
        this.activity = capsuleCollectionActivity;
    }
}
