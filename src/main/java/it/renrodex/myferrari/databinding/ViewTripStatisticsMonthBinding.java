/*
 * Holds the views for one month row: a LinearLayout root with a month label, an arrow, top and
 * bottom separator images, and a trips container. Both inflate overloads create the layout
 * detached and add it to a parent only on request, then bind the new root. bind finds the five
 * children in a fixed order, casts the root, and throws, naming the first missing id, if any child
 * is absent.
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

public final class ViewTripStatisticsMonthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final AppCompatImageView sepBottom;

  @NonNull
  public final AppCompatImageView sepUp;

  @NonNull
  public final LinearLayout trips;

  public ViewTripStatisticsMonthBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatTextView month,
      @NonNull AppCompatImageView sepBottom, @NonNull AppCompatImageView sepUp,
      @NonNull LinearLayout trips) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.month = month;
    this.sepBottom = sepBottom;
    this.sepUp = sepUp;
    this.trips = trips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripStatisticsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripStatisticsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only uses parent for layout parameters. Adding to the parent is
    // left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_trip_statistics_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripStatisticsMonthBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing child can be reported by name.
    int id;
    // The lookups run arrow, month, sep_bottom, sep_up, trips. The first null stops the search
    // with id left on that identifier.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.month;
      AppCompatTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.sep_bottom;
      AppCompatImageView sepBottom = ViewBindings.findChildViewById(rootView, id);
      if (sepBottom == null) {
        break missingId;
      }

      id = R.id.sep_up;
      AppCompatImageView sepUp = ViewBindings.findChildViewById(rootView, id);
      if (sepUp == null) {
        break missingId;
      }

      id = R.id.trips;
      LinearLayout trips = ViewBindings.findChildViewById(rootView, id);
      if (trips == null) {
        break missingId;
      }

      // The root cast happens only after every child is found.
      return new ViewTripStatisticsMonthBinding((LinearLayout) rootView, arrow, month, sepBottom,
          sepUp, trips);
    }
    // Example: with arrow and month present but sep_bottom absent, id is R.id.sep_bottom. The
    // message names it, and sep_up and trips are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
