/*
 * Runs when the capsule collection screen is asked to close: it reads the activity's
 * SizeChoicesState, finishes at once if getShouldDismiss() is true, and otherwise asks for
 * confirmation in an alert dialog. The cancel button uses CapsuleDialogDismissListener.instance
 * and the confirm button a DialogClickHandler built on the activity. The activity's viewModel must
 * already be set, or an UninitializedPropertyAccessException is thrown.
 */
package app.ui;

import androidx.appcompat.app.AlertDialog;

import it.renrodex.myferrari.activity.CapsuleCollectionActivity;
import app.resources.StringResources;
import app.viewmodel.SizeChoicesState;

public final class CapsuleCollectionCloseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CapsuleCollectionActivity activity;

    public CapsuleCollectionCloseHandler(CapsuleCollectionActivity capsuleCollectionActivity) {
        super(0);
        this.activity = capsuleCollectionActivity;
    }

    /**
     * Returns kotlin.Unit.INSTANCE on both paths once the dialog is shown or the activity
     * finished; the result carries no data.
     */
    public Object invoke() {
        SizeChoicesState viewModel = this.activity.viewModel;
        if (viewModel != null) {
            CapsuleCollectionActivity capsuleCollectionActivity = this.activity;
            if (viewModel.getShouldDismiss()) {
                capsuleCollectionActivity.finish();
            } else {
                // The dialog uses the platform device-default alert theme, and all four texts come
                // from StringResources.stringValue at the moment the close is requested.
                AlertDialog.Builder builder = new AlertDialog.Builder(capsuleCollectionActivity, android.R.style.Theme_DeviceDefault_Dialog_Alert);
                builder.setTitle(StringResources.stringValue(ferrari.ccp.mobile.R.string.capsuleCollection_close_alert_title));
                builder.setMessage(StringResources.stringValue(ferrari.ccp.mobile.R.string.capsuleCollection_close_alert_message));
                builder.setNegativeButton(StringResources.stringValue(ferrari.ccp.mobile.R.string.capsuleCollection_close_alert_cancel), CapsuleDialogDismissListener.instance);
                builder.setPositiveButton(StringResources.stringValue(ferrari.ccp.mobile.R.string.capsuleCollection_close_alert_confirm), new DialogClickHandler(capsuleCollectionActivity));
                AlertDialog create = builder.create();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "Builder(this, android.R.style.Theme_DeviceDefault_Dialog_Alert).also {\n            it.setTitle(R.string.capsuleCollection_close_alert_title.stringValue)\n            it.setMessage(R.string.capsuleCollection_close_alert_message.stringValue)\n            it.setNegativeButton(R.string.capsuleCollection_close_alert_cancel.stringValue) { dialog, _ ->\n                dialog.dismiss()\n            }\n            it.setPositiveButton(R.string.capsuleCollection_close_alert_confirm.stringValue) { _, _ ->\n                viewModel.cleanChoices()\n                finish()\n            }\n        }.create()");
                // The show listener is attached before show(), so DialogColorListener, given the
                // created dialog and 0, is in place for the dialog's first appearance.
                create.setOnShowListener(new DialogColorListener(create, 0));
                create.show();
            }
        } else {
            // The throw null is not reached, because the call before it always throws.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
