package app.ui;

import it.renrodex.myferrari.activity.ForMeCalendarDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



/**
 * Closes the calendar detail screen when invoked. No result is set.
 */
public final class ForMeCalendarCloseAction extends Lambda implements Function0 {
    public final ForMeCalendarDetailActivity activity;

    public ForMeCalendarCloseAction(ForMeCalendarDetailActivity forMeCalendarDetailActivity) {
        super(0);
        this.activity = forMeCalendarDetailActivity;
    }

    @Override
    public Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
