/*
 * Holds the views for one year row: a LinearLayout root with a year label, an arrow, and a months
 * container. inflate creates the layout detached, attaches it only when asked, and passes the root
 * to bind. bind finds the three children in order and throws, naming the first id that is missing.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ViewTripStatisticsYearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final LinearLayout months;

  @NonNull
  public final AppCompatTextView year;

  public ViewTripStatisticsYearBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull LinearLayout months,
      @NonNull AppCompatTextView year) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.months = months;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripStatisticsYearBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripStatisticsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent only shapes layout parameters, and
    // attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_trip_statistics_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripStatisticsYearBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing child can be reported by name.
    int id;
    // arrow is searched first, then months, then year. A null breaks out with id still on that
    // lookup.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.months;
      LinearLayout months = ViewBindings.findChildViewById(rootView, id);
      if (months == null) {
        break missingId;
      }

      id = R.id.year;
      AppCompatTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast only after all three children exist.
      return new ViewTripStatisticsYearBinding((LinearLayout) rootView, arrow, months, year);
    }
    // Example: if arrow is found but months is not, id is R.id.months and year is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
