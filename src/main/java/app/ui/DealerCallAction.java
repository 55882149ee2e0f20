/*
 * Dials the phone number of the dealer shown on a dealer detail screen, if that dealer has one.
 */
package app.ui;

import app.model.Dealer;
import app.ferrari.ActivityLauncherKt;

import it.renrodex.myferrari.activity.DealerDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




public final class DealerCallAction extends Lambda implements Function0 {
    public final DealerDetailActivity activity;

    public DealerCallAction(DealerDetailActivity dealerDetailActivity) {
        super(0);
        this.activity = dealerDetailActivity;
    }

    @Override
    public Object invoke() {
        Dealer dealer = this.activity.dealer;
        if (dealer != null) {
            String phone = dealer.getPhoneNumber();
            // A dealer with no phone number is skipped silently, and the action still returns
            // normally.
            if (phone != null) {
                ActivityLauncherKt.dialPhone(this.activity, phone);
            }
            return Unit.INSTANCE;
        }
        // Reached only when the activity's dealer was never set; it throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("dealer");
        throw null;
    }
}
