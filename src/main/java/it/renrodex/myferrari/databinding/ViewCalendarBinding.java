/*
 * Binds the view_calendar layout: a ConstraintLayout root with next-month and previous-month image
 * views, a ViewPager2 and a month-year text. inflate builds the tree and passes the root to bind.
 * bind resolves the four children by ID in order and constructs the binding only when all of them
 * exist; otherwise it throws, naming the first absent ID. No listeners or pager adapter are set
 * here, so callers wire those up after binding.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import it.renrodex.myferrari.R;

public final class ViewCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView btnNextMonth;

  @NonNull
  public final AppCompatImageView btnPreviousMonth;

  /**
   * A ViewPager2 found by ID; it shows nothing until the caller gives it an adapter.
   */
  @NonNull
  public final ViewPager2 calendarPager;

  @NonNull
  public final AppCompatTextView monthYear;

  public ViewCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNextMonth, @NonNull AppCompatImageView btnPreviousMonth,
      @NonNull ViewPager2 calendarPager, @NonNull AppCompatTextView monthYear) {
    this.root = rootView;
    this.btnNextMonth = btnNextMonth;
    this.btnPreviousMonth = btnPreviousMonth;
    this.calendarPager = calendarPager;
    this.monthYear = monthYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the new root, not the parent, is what bind receives. addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out with id naming that view. For example, with
    // btn_next_month found but btn_previous_month absent, the message names btn_previous_month.
    missingId: {
      id = R.id.btn_next_month;
      AppCompatImageView btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btn_previous_month;
      AppCompatImageView btnPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousMonth == null) {
        break missingId;
      }

      id = R.id.calendar_pager;
      ViewPager2 calendarPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarPager == null) {
        break missingId;
      }

      id = R.id.month_year;
      AppCompatTextView monthYear = ViewBindings.findChildViewById(rootView, id);
      if (monthYear == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewCalendarBinding((ConstraintLayout) rootView, btnNextMonth, btnPreviousMonth,
          calendarPager, monthYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
