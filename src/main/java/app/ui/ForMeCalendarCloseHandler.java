package app.ui;

import it.renrodex.myferrari.activity.ForMeCalendarListActivity;

public final class ForMeCalendarCloseHandler extends lb.j_2 implements kb.a_2 {
    public final ForMeCalendarListActivity activity;

    public ForMeCalendarCloseHandler(ForMeCalendarListActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Closes the calendar list screen; no result is set before finishing.
     */
    public Object invoke() {
        this.activity.finish();
        return xa.n_2.a;
    }
}
