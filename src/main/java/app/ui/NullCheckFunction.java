package app.ui;

import java.util.Objects;

import kb.l_2;

import app.collections.j_2;

import xa.g_2;
import xa.n_2;

/**
 * Shared stateless function that only asserts its argument is a non-null g_2.
 */
public final class NullCheckFunction extends j_2 implements l_2 {
    public static final NullCheckFunction INSTANCE = new NullCheckFunction();

    public NullCheckFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // A null argument throws NullPointerException, and a non-g_2 argument throws
        // ClassCastException. Otherwise there is no effect.
        Objects.requireNonNull((g_2) object);
        return n_2.a;
    }
}
