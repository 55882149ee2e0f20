/*
 * Binds R.layout.view_car_alert to five looked-up child views plus its root card, which is stored
 * twice, as rootView and as alertsContainer. inflate builds the layout detached and attaches it
 * only on request, then bind resolves the children by id in a fixed order and throws naming the
 * first one it cannot find.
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

import com.google.android.material.card.MaterialCardView;

import it.renrodex.myferrari.R;

public final class ViewCarAlertBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView alert;

  @NonNull
  public final AppCompatImageView alertIcon;

  /**
   * Always the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final MaterialCardView alertsContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView notification;

  @NonNull
  public final AppCompatImageView notificationIcon;

  public ViewCarAlertBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView alert,
      @NonNull AppCompatImageView alertIcon, @NonNull MaterialCardView alertsContainer,
      @NonNull LinearLayout llContainer, @NonNull AppCompatTextView notification,
      @NonNull AppCompatImageView notificationIcon) {
    this.rootView = rootView;
    this.alert = alert;
    this.alertIcon = alertIcon;
    this.alertsContainer = alertsContainer;
    this.llContainer = llContainer;
    this.notification = notification;
    this.notificationIcon = notificationIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_car_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert;
      AppCompatTextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.alert_icon;
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      // No lookup here: the root serves as this container, so id is left unchanged and a root that
      // is not a MaterialCardView throws ClassCastException instead of the missing-id error.
      MaterialCardView alertsContainer = (MaterialCardView) rootView;

      // Lookups resume after the root cast; a missing ll_container is reported only once alert and
      // alert_icon were found.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.notification;
      AppCompatTextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      AppCompatImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      return new ViewCarAlertBinding((MaterialCardView) rootView, alert, alertIcon, alertsContainer,
          llContainer, notification, notificationIcon);
    }
    // If notification_icon alone is missing, id still holds R.id.notification_icon when this runs,
    // so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
