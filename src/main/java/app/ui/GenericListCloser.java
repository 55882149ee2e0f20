package app.ui;

import it.renrodex.myferrari.activity.GenericListActivity;

/**
 * Closes the generic list screen when invoked. Takes no argument and returns Unit.INSTANCE.
 */
public final class GenericListCloser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GenericListActivity activity;

    @Override
    public Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public GenericListCloser(GenericListActivity genericListActivity) {
        super(0);
        this.activity = genericListActivity;
    }
}
