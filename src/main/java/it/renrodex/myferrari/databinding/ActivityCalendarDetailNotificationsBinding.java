/*
 * Gives typed access to the views of the activity_calendar_detail_notifications layout: the
 * ConstraintLayout root, a RecyclerView and the app Toolbar. inflate builds the view tree and
 * passes it to bind, which finds both children by ID and throws a NullPointerException with the
 * resource name of the first missing one. The binding holds the RecyclerView but sets no adapter
 * or layout manager on it.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityCalendarDetailNotificationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView notifications;

  @NonNull
  public final Toolbar toolbar;

  public ActivityCalendarDetailNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView notifications, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.notifications = notifications;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarDetailNotificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarDetailNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view returned is the layout root; attachToParent adds it
    // afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_calendar_detail_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarDetailNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // notifications is checked before toolbar, and id is set before each lookup, so if both are
    // missing the message names notifications.
    missingId: {
      id = R.id.notifications;
      RecyclerView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new ActivityCalendarDetailNotificationsBinding((ConstraintLayout) rootView,
          notifications, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
