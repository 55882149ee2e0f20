/*
 * Binds the activity_car_detail_notifications layout to four typed children under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind finds each
 * child by id, in the order empty_state, loader, notifications, toolbar. It then builds the
 * binding, or throws naming the first id it could not find.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityCarDetailNotificationsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView notifications;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order differs from the field order, with loader first and rootView second.
   * Callers must match this signature rather than the field layout, as bind does.
   */
  public ActivityCarDetailNotificationsBinding(@NonNull ProgressBar loader,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView notifications,
      @NonNull EmptyStateView emptyState, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.loader = loader;
    this.notifications = notifications;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDetailNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDetailNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result. A true attachToParent therefore
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_car_detail_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDetailNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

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

      // The ConstraintLayout cast throws ClassCastException if bind received a root of another
      // type.
      return new ActivityCarDetailNotificationsBinding(loader, (ConstraintLayout) rootView,
          notifications, emptyState, toolbar);
    }
    // Example: a layout lacking loader passes the empty_state check and breaks with id at
    // R.id.loader. The message then ends with a name in the form package:id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
