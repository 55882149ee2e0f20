package app.ui;

import it.renrodex.myferrari.activity.CircuitDetailActivity;

import kb.a_2;

import app.collections.j_2;

import xa.n_2;

/**
 * Closes the circuit detail screen when invoked. No state is passed back.
 */
public final class CircuitCloseAction extends j_2 implements a_2 {
    public final CircuitDetailActivity activity;

    public CircuitCloseAction(CircuitDetailActivity circuitDetailActivity) {
        super(0);
        this.activity = circuitDetailActivity;
    }

    @Override
    public Object invoke() {
        this.activity.finish();
        return n_2.a;
    }
}
