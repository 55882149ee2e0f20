/*
 * Binds the view_alerts layout when its contents are placed straight into an existing parent
 * rather than under a root of their own. inflate adds the layout's views to the given parent and
 * then calls bind on that parent, so getRoot returns the parent passed in. bind looks up five
 * children by ID and throws, naming the first one not found.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ViewAlertsBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so bind accepts any kind of root.
   */
  @NonNull
  public final View root;

  @NonNull
  public final AppCompatTextView alert;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final AppCompatImageView icAlert;

  @NonNull
  public final AppCompatImageView icNotification;

  @NonNull
  public final AppCompatTextView notification;

  public ViewAlertsBinding(@NonNull View rootView, @NonNull AppCompatTextView alert,
      @NonNull AppCompatImageView chevron, @NonNull AppCompatImageView icAlert,
      @NonNull AppCompatImageView icNotification, @NonNull AppCompatTextView notification) {
    this.root = rootView;
    this.alert = alert;
    this.chevron = chevron;
    this.icAlert = icAlert;
    this.icNotification = icNotification;
    this.notification = notification;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewAlertsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert;
      AppCompatTextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.ic_alert;
      AppCompatImageView icAlert = ViewBindings.findChildViewById(rootView, id);
      if (icAlert == null) {
        break missingId;
      }

      id = R.id.ic_notification;
      AppCompatImageView icNotification = ViewBindings.findChildViewById(rootView, id);
      if (icNotification == null) {
        break missingId;
      }

      id = R.id.notification;
      AppCompatTextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      return new ViewAlertsBinding(rootView, alert, chevron, icAlert, icNotification, notification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent from a caller fails here with the
    // message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent and returns parent.
    inflater.inflate(R.layout.view_alerts, parent);
    // The lookup runs over the whole parent, so a view with the same ID already in it can be
    // matched instead of one just added.
    return bind(parent);
  }
}
