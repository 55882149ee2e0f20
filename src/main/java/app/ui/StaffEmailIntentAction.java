/*
 * Opens an email app addressed to the tapped staff member, using an ACTION_SENDTO intent with a
 * mailto URI built from the staff item's email.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import app.viewmodel.StaffCellViewModel;
import it.renrodex.myferrari.activity.StaffActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StaffEmailIntentAction extends Lambda implements Function1<StaffCellViewModel, Unit> {
    public final StaffActivity activity;

    public StaffEmailIntentAction(StaffActivity staffActivity) {
        super(1);
        this.activity = staffActivity;
    }

    @Override
    public Unit invoke(StaffCellViewModel staffCellViewModel) {
        String email = staffCellViewModel.getStaffItem().getEmail();
        Intent intent = new Intent("android.intent.action.SENDTO");
        // SENDTO with a mailto: URI limits the handlers to email apps.
        intent.setData(Uri.parse("mailto:" + email));
        // startActivity throws ActivityNotFoundException when no installed app handles the intent.
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
