/*
 * Wraps an inflated activity_event_catalog_list layout holding eight views: a calendar, a
 * RecyclerView beside it, a separator, an empty message text, a ViewPager, a second RecyclerView,
 * a TabLayout and a toolbar. inflate creates the tree and passes its root to bind, which resolves
 * each view by id in a fixed order and fails on the first one absent. The finished binding exposes
 * the views as final fields and the ConstraintLayout root through getRoot.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;
import it.renrodex.myferrari.view.calendar.CalendarView;

public final class ActivityEventCatalogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarContainer;

  @NonNull
  public final RecyclerView calendarEventsDetaliContainer;

  /**
   * Typed as plain View, so any view class under that id in the layout satisfies bind.
   */
  @NonNull
  public final View calendarSeparator;

  @NonNull
  public final AppCompatTextView emptyMessage;

  @NonNull
  public final ViewPager eventsPager;

  @NonNull
  public final RecyclerView tabButtons;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: instances come only from bind, after every argument has been found non-null.
   */
  private ActivityEventCatalogListBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calendarContainer, @NonNull RecyclerView calendarEventsDetaliContainer, @NonNull View calendarSeparator, @NonNull AppCompatTextView emptyMessage, @NonNull ViewPager eventsPager, @NonNull RecyclerView tabButtons, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.calendarEventsDetaliContainer = calendarEventsDetaliContainer;
    this.calendarSeparator = calendarSeparator;
    this.emptyMessage = emptyMessage;
    this.eventsPager = eventsPager;
    this.tabButtons = tabButtons;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventCatalogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventCatalogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the inflated root rather than
    // parent, and bind receives the layout itself.
    View root = inflater.inflate(R.layout.activity_event_catalog_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventCatalogListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so when a view is absent the break leaves id on that
    // view. For example, if tab_buttons is absent while the five before it exist, the message
    // below names tab_buttons and the later ids are never checked.
    missingId: {
      id = R.id.calendar_container;
      CalendarView calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendar_events_detali_container;
      RecyclerView calendarEventsDetaliContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsDetaliContainer == null) {
        break missingId;
      }

      id = R.id.calendar_separator;
      View calendarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (calendarSeparator == null) {
        break missingId;
      }

      id = R.id.empty_message;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.events_pager;
      ViewPager eventsPager = ViewBindings.findChildViewById(rootView, id);
      if (eventsPager == null) {
        break missingId;
      }

      id = R.id.tab_buttons;
      RecyclerView tabButtons = ViewBindings.findChildViewById(rootView, id);
      if (tabButtons == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEventCatalogListBinding((ConstraintLayout) rootView, calendarContainer, calendarEventsDetaliContainer, calendarSeparator, emptyMessage, eventsPager, tabButtons, tabLayout, toolbar);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
