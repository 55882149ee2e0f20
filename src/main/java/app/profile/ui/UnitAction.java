package app.profile.ui;

/**
 * Does nothing except return xa.n_2.a; INSTANCE lets callers share one object.
 */
public final class UnitAction extends lb.j_2 implements kb.a_2 {
    public static final UnitAction INSTANCE = new UnitAction();

    public UnitAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return xa.n_2.a;
    }
}
