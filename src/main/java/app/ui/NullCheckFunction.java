package app.ui;

import java.util.Objects;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



/**
 * Shared stateless function that only asserts its argument is a non-null Result.
 */
public final class NullCheckFunction extends Lambda implements Function1 {
    public static final NullCheckFunction INSTANCE = new NullCheckFunction();

    public NullCheckFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // A null argument throws NullPointerException, and a non-Result argument throws
        // ClassCastException. Otherwise there is no effect.
        Objects.requireNonNull((Result) object);
        return Unit.INSTANCE;
    }
}
