/*
 * Binds the item_notification_adapter layout to typed fields on a ConstraintLayout root: an icon
 * button, a FrameLayout container, and title, subtitle and time texts. inflate builds the tree and
 * passes the root to bind, which finds each child by id and constructs the binding only when all
 * five exist. The one-argument inflate returns a detached view, while the three-argument form can
 * add it to a parent. A missing child ends bind with a NullPointerException naming that child's
 * id.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemNotificationAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton icNotification;

  @NonNull
  public final FrameLayout icNotificationContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  public ItemNotificationAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton icNotification,
      @NonNull FrameLayout icNotificationContainer, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icNotification = icNotification;
    this.icNotificationContainer = icNotificationContainer;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach set to false, so it only shapes layout
    // params. addView below then performs the single attachment and requires the parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_notification_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The icon button is checked before its container, so if both ids are absent the message
      // names ic_notification.
      id = R.id.ic_notification;
      AppCompatImageButton icNotification = ViewBindings.findChildViewById(rootView, id);
      if (icNotification == null) {
        break missingId;
      }

      id = R.id.ic_notification_container;
      FrameLayout icNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (icNotificationContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups pass; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ItemNotificationAdapterBinding((ConstraintLayout) rootView, icNotification,
          icNotificationContainer, subtitle, time, title);
    }
    // getResourceName maps the leftover id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
