package app.profile.ui;

import kb.a_2;
import app.collections.j_2;
import xa.n_2;

/**
 * Single shared instance. invoke has no side effects and returns n_2.a.
 */
public final class EmptyUnitAction extends j_2 implements a_2 {
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

    public EmptyUnitAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return n_2.a;
    }
}
