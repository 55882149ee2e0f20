/*
 * Binds a checkable image item whose root is a LinearLayout containing an alert icon, a main icon,
 * a ClickCardView and a label. It can be inflated either detached or attached to a parent. In both
 * cases bind finds the four children by id in declaration order and casts the root to
 * LinearLayout, throwing with the first missing id's name if a lookup fails.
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
import it.renrodex.myferrari.view.ClickCardView;

public final class ViewImageCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ClickCardView iconCard;

  @NonNull
  public final AppCompatTextView label;

  public ViewImageCheckBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView alertIcon, @NonNull AppCompatImageView icon,
      @NonNull ClickCardView iconCard, @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.icon = icon;
    this.iconCard = iconCard;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent, if any, only for layout params.
    // Attaching is done separately, so root is the layout's own view rather than parent.
    View root = inflater.inflate(R.layout.view_image_check, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert_icon;
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_card;
      ClickCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Binding any other view type
      // throws ClassCastException here, after all lookups have passed.
      return new ViewImageCheckBinding((LinearLayout) rootView, alertIcon, icon, iconCard, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
