package app.ui;

import it.renrodex.myferrari.activity.DealerListActivity;

/**
 * Closes the list screen when invoked. Takes no argument and returns Unit.INSTANCE.
 */
public final class DealerListCloser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DealerListActivity activity;

    @Override
    public Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public DealerListCloser(DealerListActivity dealerListActivity) {
        super(0);
        this.activity = dealerListActivity;
    }
}
