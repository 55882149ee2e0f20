/*
 * Shared no-op callback for request cells: it only checks that the argument is a non-null
 * RequestCellViewModel and returns Unit, so the single INSTANCE can be reused wherever that
 * callback type is needed.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.RequestCellViewModel;

public final class UnitLambda extends Lambda implements Function1 {
    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object p) {
        Intrinsics.checkNotNullParameter((RequestCellViewModel) p, "$noName_0");
        return Unit.INSTANCE;
    }
}
