/*
 * Acts as a one-argument Kotlin function built around a calendar list fragment. Each call reads
 * the host activity through that fragment and posts a navigation intent on the activity's view
 * model, then returns Unit.
 */
package app.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.EventCellViewModel;
import it.renrodex.myferrari.activity.BaseActivity;
import it.renrodex.myferrari.core.manager.NavigationEvent;
import it.renrodex.myferrari.model.view_models.CalendarDetailsData;
import unnamed.CalendarDetailCallback;

/**
 * Takes one event cell and opens its calendar detail screen through the activity's navigation, with
 * the event item's id.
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
        // requireActivity throws if the fragment is not attached, and the cast throws unless the
        // host activity extends BaseActivity.
        BaseActivity activity = (BaseActivity) this.fragment.requireActivity();
        // The details data carries only the item id, with both other fields null. The false flag
        // and a callback built from the activity go along with it.
        activity.get__viewModel().sendIntent(new NavigationEvent.CalendarDetail(new CalendarDetailsData(eventCellViewModel.getItem().getId(), null, null), false, new CalendarDetailCallback(activity, 26)));
        return Unit.INSTANCE;
    }
}
