package app.profile.ui;

/**
 * Does nothing except return xa.n_2.a; INSTANCE lets callers share one object.
 */
public final class NothingAction extends lb.j_2 implements kb.a_2 {
    public static final NothingAction INSTANCE = new NothingAction();

    public NothingAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return xa.n_2.a;
    }
}
