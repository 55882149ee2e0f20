package app.ui;

import app.model.Dealer;
import app.ferrari.ActivityLauncherKt;

import it.renrodex.myferrari.activity.DealerDetailActivity;

import kb.a_2;

import app.collections.j_2;

import s1.q_2;

import xa.n_2;

/**
 * Dials the shown dealer's phone number.
 */
public final class DealerCallAction extends j_2 implements a_2 {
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
            // A dealer with no phone number makes the click a no-op. Only a missing dealer ends in
            // a throw.
            if (phone != null) {
                ActivityLauncherKt.dialPhone(this.activity, phone);
            }
            return n_2.a;
        }
        q_2.q("dealer");
        throw null;
    }
}
