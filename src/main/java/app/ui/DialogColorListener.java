/*
 * Tints the positive and negative buttons of an AlertDialog in the app's red once the dialog is
 * shown. The kind code picks between two branches that do the same work and differ only in the
 * name given to the null check.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.MyFerrariApp;

import kotlin.jvm.internal.Intrinsics;

public final class DialogColorListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final AlertDialog alertDialog;
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The coloring happens in onShow because AlertDialog.getButton returns null until the
        // dialog is created; by this point both buttons exist.
        switch (this.kind) {
            case 0: {
                AlertDialog alertDialog = this.alertDialog;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                // The color is read from the application instance, not from the dialog's context.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(MyFerrariApp.getInstance().getColor(R.color.redFerrari));
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(MyFerrariApp.getInstance().getColor(R.color.redFerrari));
                return;
            }
            default: {
                AlertDialog alertDialog = this.alertDialog;
                Intrinsics.checkNotNullParameter(alertDialog, "$diag");
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(MyFerrariApp.getInstance().getColor(R.color.redFerrari));
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(MyFerrariApp.getInstance().getColor(R.color.redFerrari));
                return;
            }
        }
    }

    public DialogColorListener(AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.alertDialog = alertDialog;
    }
}
