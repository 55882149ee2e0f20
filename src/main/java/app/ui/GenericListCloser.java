package app.ui;

import it.renrodex.myferrari.activity.GenericListActivity;

/**
 * Closes the generic list screen when invoked. Takes no argument and returns xa.n_2.a.
 */
public final class GenericListCloser extends lb.j_2 implements kb.a_2 {
    public final GenericListActivity activity;

    @Override
    public Object invoke() {
        this.activity.finish();
        return xa.n_2.a;
    }

    public GenericListCloser(GenericListActivity genericListActivity) {
        super(0);
        this.activity = genericListActivity;
    }
}
