/*
 * Collects the drive summary screen's views into one holder. inflate loads the layout and passes
 * its root to bind, which looks up the list and toolbar by id and keeps final references to them
 * beside the LinearLayout root. If a lookup fails, bind throws before building anything, so a
 * caller gets every view or none.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityDriveSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView driveSummary;

  @NonNull
  public final Toolbar toolbar;

  public ActivityDriveSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView driveSummary, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.driveSummary = driveSummary;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params and attaching happens
    // through addView below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_drive_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing view's id for the message after
    // the block.
    missingId: {
      id = R.id.drive_summary;
      RecyclerView driveSummary = ViewBindings.findChildViewById(rootView, id);
      if (driveSummary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ActivityDriveSummaryBinding((LinearLayout) rootView, driveSummary, toolbar);
    }
    // getResourceName yields the package:type/name form, so a missing toolbar gives a name ending
    // in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
