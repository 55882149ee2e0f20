package app.profile.ui;

/**
 * Does nothing except return Unit.INSTANCE; INSTANCE lets callers share one object.
 */
public final class VoidAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final VoidAction INSTANCE = new VoidAction();

    public VoidAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
