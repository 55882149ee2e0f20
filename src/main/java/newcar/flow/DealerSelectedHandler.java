/*
 * Adapter callback for a tapped dealer. It returns the Dealer to the screen that opened the list,
 * as the extra "Dealer" with RESULT_OK, then closes the list.
 */
package newcar.flow;

import android.app.Activity;
import android.content.Intent;

import app.model.Dealer;

import it.renrodex.myferrari.activity.newCar.NewCarDealerListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finish current activity and send result back with [dealer]
 */
public final class DealerSelectedHandler extends Lambda implements Function1 {
    public final NewCarDealerListActivity activity;

    public DealerSelectedHandler(NewCarDealerListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object item) {
        this.invoke((Dealer)item);
        return Unit.INSTANCE;
    }

    public void invoke(Dealer dealer) {
        Intrinsics.checkNotNullParameter(dealer, "dealer");
        Intent intent = new Intent();
        // The receiving screen, started with request code 1 by SecondStepClickListener, must read
        // this exact key. setResult runs before finish() so that the result is delivered.
        intent.putExtra("Dealer", dealer);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
