package app.ui;

import app.model.CalendarDocument;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A shared no-op callback for CalendarDocument values: after the null check on its argument it
 * does nothing and returns Unit. It can fill a required handler slot where a tap should have no
 * effect.
 */
public final class IgnoreVideoHandler extends Lambda implements Function1<CalendarDocument, Unit> {
    public static final IgnoreVideoHandler instance = new IgnoreVideoHandler();

    public IgnoreVideoHandler() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(CalendarDocument calendarDocument) {
        Intrinsics.checkNotNullParameter(calendarDocument, "it");
        return Unit.INSTANCE;
    }
}
