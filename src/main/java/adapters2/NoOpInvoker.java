/*
 * A Function0 whose invoke does nothing and returns Unit; the single shared instance serves as a
 * default callback.
 */
package adapters2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class NoOpInvoker extends Lambda implements Function0 {
    public static final NoOpInvoker instance = new NoOpInvoker();

    public NoOpInvoker() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
