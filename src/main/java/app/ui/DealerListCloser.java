package app.ui;

import it.renrodex.myferrari.activity.DealerListActivity;

/**
 * Closes the list screen when invoked. Takes no argument and returns xa.n_2.a.
 */
public final class DealerListCloser extends lb.j_2 implements kb.a_2 {
    public final DealerListActivity activity;

    @Override
    public Object invoke() {
        this.activity.finish();
        return xa.n_2.a;
    }

    public DealerListCloser(DealerListActivity dealerListActivity) {
        super(0);
        this.activity = dealerListActivity;
    }
}
