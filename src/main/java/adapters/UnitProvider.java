/*
 * Function0 that takes no arguments and returns Kotlin's Unit; one shared INSTANCE is exposed for
 * reuse.
 */
package adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitProvider extends Lambda implements Function0<Unit> {
    public static final UnitProvider INSTANCE = new UnitProvider();

    public UnitProvider() {
        // The Lambda super call receives the arity, 0 here, to match Function0.
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
