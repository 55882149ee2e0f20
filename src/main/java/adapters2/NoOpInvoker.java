package adapters2;

import app.collections.Lambda;

import core.Unit;

import functions.Function0;

/**
 * Shared zero-argument callback that does nothing and returns Unit.
 */
public final class NoOpInvoker extends Lambda implements Function0 {
    /**
     * CalendarEventInserter uses this as the default failure callback.
     */
    public static final NoOpInvoker instance = new NoOpInvoker();

    public NoOpInvoker() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
