/*
 * Closes the calendar notifications screen when invoked: a no-argument Kotlin function object that
 * holds the activity and calls finish on it.
 */
package app.ui;

import it.renrodex.myferrari.activity.CalendarDetailNotificationsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CalendarNotificationsCloseAction extends Lambda implements Function0<Unit> {
    public final CalendarDetailNotificationsActivity activity;

    public CalendarNotificationsCloseAction(CalendarDetailNotificationsActivity calendarDetailNotificationsActivity) {
        // super(0) gives the Kotlin Lambda base an arity of zero.
        super(0);
        this.activity = calendarDetailNotificationsActivity;
    }

    @Override
    public Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
