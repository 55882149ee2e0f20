/*
 * A no-argument callback that finishes the calendar list activity it was built with and returns
 * kotlin.Unit.INSTANCE; it holds no other state.
 */
package app.ui;

import it.renrodex.myferrari.activity.ForMeCalendarListActivity;

public final class ForMeCalendarCloseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ForMeCalendarListActivity activity;

    public ForMeCalendarCloseHandler(ForMeCalendarListActivity activity) {
        super(0);
        this.activity = activity;
    }

    public Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
