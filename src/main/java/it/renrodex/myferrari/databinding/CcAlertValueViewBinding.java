/*
 * Holds typed references to the card, icon, container and two texts of the cc_alert_value_view
 * layout. inflate merges the layout's views into a given parent and then binds that parent, so the
 * parent becomes the root. bind can also be called alone on any view that already contains these
 * views. It fails if any of them is absent.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import it.renrodex.myferrari.R;

public final class CcAlertValueViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialCardView alertCard;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public CcAlertValueViewBinding(@NonNull View rootView, @NonNull MaterialCardView alertCard,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.alertCard = alertCard;
    this.icon = icon;
    this.mainContainer = mainContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CcAlertValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views go straight into parent with no root of their own, so without a parent
    // there is nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind then searches
    // parent itself.
    inflater.inflate(R.layout.cc_alert_value_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CcAlertValueViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so when a lookup returns null and the block
    // is left, id names the absent view.
    missingId: {
      id = R.id.alert_card;
      MaterialCardView alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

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

      return new CcAlertValueViewBinding(rootView, alertCard, icon, mainContainer, subtitle, title);
    }
    // Example: if alert_card is found but icon is not, id still holds R.id.icon and the message
    // ends with a name of the form package:id/icon. Only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
