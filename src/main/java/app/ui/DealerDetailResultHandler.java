/*
 * Handles a boolean outcome on the dealer detail screen: the progress HUD is dismissed first in
 * both cases, then true returns RESULT_OK and finishes the activity, while false shows the API
 * error and leaves it open.
 */
package app.ui;

import android.app.Activity;

import it.renrodex.myferrari.activity.DealerDetailActivity;

public final class DealerDetailResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DealerDetailActivity activity;

    public DealerDetailResultHandler(DealerDetailActivity dealerDetailActivity) {
        super(1);
        this.activity = dealerDetailActivity;
    }

    public Object invoke(Object obj) {
        // A null argument throws NullPointerException when unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.activity.dismissProgressHud();
        if (booleanValue) {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        } else {
            this.activity.showApiError();
        }
        return kotlin.Unit.INSTANCE;
    }
}
