/*
 * A shared no-op callback for ServiceItemViewModel items: it only rejects a null argument and
 * returns Unit. It can be passed wherever a handler is required but no action is wanted.
 */
package app.ui;

import app.viewmodel.ServiceItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResultHandler extends Lambda implements Function1<ServiceItemViewModel, Unit> {
    public static final IgnoreResultHandler instance = new IgnoreResultHandler();

    public IgnoreResultHandler() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ServiceItemViewModel serviceItemViewModel) {
        Intrinsics.checkNotNullParameter(serviceItemViewModel, "it");
        return Unit.INSTANCE;
    }
}
