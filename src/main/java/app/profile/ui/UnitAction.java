package app.profile.ui;

/**
 * Does nothing except return Unit.INSTANCE; INSTANCE lets callers share one object.
 */
public final class UnitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final UnitAction INSTANCE = new UnitAction();

    public UnitAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
