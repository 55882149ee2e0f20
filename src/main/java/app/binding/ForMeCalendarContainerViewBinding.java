/*
 * Inflates the calendar item and wraps its root, which is itself the calendar, so root and
 * calendarView are one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.view.ForMeCalendarView;

/**
 * The calendar item (item_for_me_calendar_container) a ForMeCalendarContainerView hosts; its root is the calendar view.
 */
public final class ForMeCalendarContainerViewBinding {
    public final ForMeCalendarView root;
    public final ForMeCalendarView calendarView;

    public ForMeCalendarContainerViewBinding(ForMeCalendarView root) {
        this.root = root;
        this.calendarView = root;
    }

    public static ForMeCalendarContainerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that parent only supplies layout params; addView attaches it when
        // asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_for_me_calendar_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // No child lookup happens; the cast throws ClassCastException if the layout root is not a
        // ForMeCalendarView.
        return new ForMeCalendarContainerViewBinding((ForMeCalendarView) root);
    }
}
