package app.profile.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Single shared instance. invoke has no side effects and returns Unit.INSTANCE.
 */
public final class EmptyUnitAction extends Lambda implements Function0 {
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

    public EmptyUnitAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
