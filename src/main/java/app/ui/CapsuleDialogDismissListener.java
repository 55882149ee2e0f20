/*
 * A shared, stateless dialog listener that only dismisses the dialog, whatever button was pressed,
 * so any number of dialogs can reuse the one instance.
 */
package app.ui;

import android.content.DialogInterface;

public final class CapsuleDialogDismissListener implements DialogInterface.OnClickListener {
    public static final CapsuleDialogDismissListener instance = new CapsuleDialogDismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
