package app.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.EventCellViewModel;
import it.renrodex.myferrari.activity.ForMeCalendarDetailActivity;

/**
 * Takes one event cell and opens its calendar detail screen. The screen gets the activity, this
 * fragment and the event item's id.
 */
public final class CalendarEventLambda extends Lambda implements Function1 {
    public final CalendarListFragment fragment;

    public CalendarEventLambda(CalendarListFragment calendarListFragment) {
        super(1);
        this.fragment = calendarListFragment;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        EventCellViewModel eventCellViewModel = (EventCellViewModel) obj;
        Intrinsics.checkNotNullParameter(eventCellViewModel, "event");
        ForMeCalendarDetailActivity.start(this.fragment.requireActivity(), this.fragment, eventCellViewModel.getItem().getId());
        return Unit.INSTANCE;
    }
}
