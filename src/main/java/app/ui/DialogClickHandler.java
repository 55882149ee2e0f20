/*
 * One dialog click listener that serves two targets, and the constructor used picks which one.
 * Kind 0 wraps a CapsuleCollectionActivity and kind 1 wraps a RuntimePermissionHelper. onClick
 * casts target back to the type that matches kind, so the two fields must agree, and each
 * constructor sets them as a pair.
 */
package app.ui;

import android.content.DialogInterface;

import app.permissions.RuntimePermissionHelper;
import app.viewmodel.SizeChoicesState;

import it.renrodex.myferrari.activity.CapsuleCollectionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * 0 means the capsule activity and 1 the permission helper; any value other than 0 takes the
     * helper branch.
     */
    public final int kind;
    public final Object target;

    public DialogClickHandler(CapsuleCollectionActivity capsuleCollectionActivity) {
        this.kind = 0;
        this.target = capsuleCollectionActivity;
    }

    public DialogClickHandler(RuntimePermissionHelper runtimePermissionHelper) {
        this.kind = 1;
        this.target = runtimePermissionHelper;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                CapsuleCollectionActivity capsuleCollectionActivity = (CapsuleCollectionActivity) this.target;
                Intrinsics.checkNotNullParameter(capsuleCollectionActivity, "this$0");
                SizeChoicesState sizeChoicesState = capsuleCollectionActivity.viewModel;
                if (sizeChoicesState != null) {
                    // The size choices are cleared before the activity finishes, so they are not
                    // left in the view model.
                    sizeChoicesState.cleanChoices();
                    capsuleCollectionActivity.finish();
                    return;
                }
                // Reached only if the capsule activity never set viewModel.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            default: {
                RuntimePermissionHelper runtimePermissionHelper = (RuntimePermissionHelper) this.target;
                Intrinsics.checkNotNullParameter(runtimePermissionHelper, "this$0");
                // Any button, whatever its which value, makes the helper proceed.
                runtimePermissionHelper.proceed();
                return;
            }
        }
    }
}
