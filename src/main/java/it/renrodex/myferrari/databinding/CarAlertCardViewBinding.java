/*
 * Binds the car_alert_card_view layout, whose root is a MaterialCardView holding an image view,
 * two text views and a ConstraintLayout container. inflate creates the views and delegates to
 * bind. bind resolves the four children and throws a NullPointerException that names the first one
 * it cannot find. getRoot returns the card itself, typed as MaterialCardView rather than a generic
 * View.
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

import com.google.android.material.card.MaterialCardView;

import it.renrodex.myferrari.R;

public final class CarAlertCardViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only assigns the references; it does not check them, so null safety rests on callers going
   * through bind.
   */
  public CarAlertCardViewBinding(@NonNull MaterialCardView root, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout mainContainer, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.icon = icon;
    this.mainContainer = mainContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static CarAlertCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarAlertCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false gives the root the parent's layout
    // parameters without attaching it; addView below attaches it only on request, and then the
    // parent must not be null.
    View root = inflater.inflate(R.layout.car_alert_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarAlertCardViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Checks run in the order icon, main_container, subtitle, title; with main_container and title
    // both absent, the message names main_container.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike most layouts, this root is a MaterialCardView; inflating a layout with any other
      // root type fails on this cast.
      return new CarAlertCardViewBinding((MaterialCardView) rootView, icon, mainContainer,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
