package app.ui;

import android.view.View;

import app.model.CrewRole;
import app.viewmodel.SizeChoicesState;

import it.renrodex.myferrari.activity.CapsuleCollectionActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Role and save buttons on the capsule screen, chosen by kind.
 */
public final class CapsuleClickListener implements View.OnClickListener {
    public final int kind;
    public final CapsuleCollectionActivity activity;
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kinds 0 and 1 both select DRIVER, and kinds 2 and 3 both select CODRIVER, so each
            // role has two clickable views.
            case 0: {
                CapsuleCollectionActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectRole(CrewRole.DRIVER);
                return;
            }
            case 1: {
                CapsuleCollectionActivity this$02 = this.activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.selectRole(CrewRole.DRIVER);
                return;
            }
            case 2: {
                CapsuleCollectionActivity this$03 = this.activity;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.selectRole(CrewRole.CODRIVER);
                return;
            }
            case 3: {
                CapsuleCollectionActivity this$04 = this.activity;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.selectRole(CrewRole.CODRIVER);
                return;
            }
            case 4: {
                CapsuleCollectionActivity this$05 = this.activity;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                this$05.selectRole(CrewRole.VEHICLE);
                return;
            }
            // Kind 5 and any unlisted value save the size choices. The progress indicator is shown
            // first, and CapsuleSectionHandler receives the outcome of the save.
            default: {
                CapsuleCollectionActivity this$06 = this.activity;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                this$06.showProgressHud();
                SizeChoicesState sizeChoicesState = this$06.viewModel;
                // If viewModel is null, the progress indicator has already been shown when the
                // throw happens.
                if (sizeChoicesState != null) {
                    sizeChoicesState.saveSizeChoices(new CapsuleSectionHandler(this$06));
                    return;
                } else {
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
