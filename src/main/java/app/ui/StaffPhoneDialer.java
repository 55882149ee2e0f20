/*
 * Callback for a staff cell that starts a phone dial for the staff member's number through
 * ActivityLauncherKt.dialPhone, using the StaffActivity as context.
 */
package app.ui;

import app.ferrari.ActivityLauncherKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.StaffCellViewModel;

import it.renrodex.myferrari.activity.StaffActivity;

public final class StaffPhoneDialer extends Lambda implements Function1 {
    public final StaffActivity activity;

    public StaffPhoneDialer(StaffActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p) {
        StaffCellViewModel staffCell = (StaffCellViewModel) p;
        Intrinsics.checkNotNullParameter(staffCell, "staff");
        String phone = staffCell.getStaffItem().getPhone();
        // Staff entries without a phone number are ignored, so the dialer is never opened without
        // a number.
        if (phone != null) {
            ActivityLauncherKt.dialPhone(activity, phone);
        }
        return Unit.INSTANCE;
    }
}
