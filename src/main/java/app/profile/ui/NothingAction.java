package app.profile.ui;

/**
 * Does nothing except return Unit.INSTANCE; INSTANCE lets callers share one object.
 */
public final class NothingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NothingAction INSTANCE = new NothingAction();

    public NothingAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
