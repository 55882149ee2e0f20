package app.ui;

import it.renrodex.myferrari.activity.ForMeCalendarDetailActivity;

import kb.a_2;

import app.collections.j_2;

import xa.n_2;

/**
 * Closes the calendar detail screen when invoked. No result is set.
 */
public final class ForMeCalendarCloseAction extends j_2 implements a_2 {
    public final ForMeCalendarDetailActivity activity;

    public ForMeCalendarCloseAction(ForMeCalendarDetailActivity forMeCalendarDetailActivity) {
        super(0);
        this.activity = forMeCalendarDetailActivity;
    }

    @Override
    public Object invoke() {
        this.activity.finish();
        return n_2.a;
    }
}
