/*
 * Gives typed access to a card built from cc_alert_card_view: a MaterialCardView root holding an
 * icon, a ConstraintLayout and two text views. It looks up the same four ids as the notification
 * card binding, so code can treat the two cards' children alike. The inflate overloads build the
 * card, add it to a parent only when asked, and pass it to bind. bind resolves each id in order,
 * casts the root, and throws naming the first missing id.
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

public final class CcAlertCardViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public CcAlertCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainContainer = mainContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CcAlertCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card comes back detached, and the layout_ attributes on its root apply
    // only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcAlertCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds matching layout params without attaching; the
    // addView call below does the attaching, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.cc_alert_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcAlertCardViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    // id keeps the id of the lookup that failed, so the one throw site after the block can name
    // it.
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

      // The cast needs a MaterialCardView root; any other view passed to bind throws
      // ClassCastException here after all four children were found.
      return new CcAlertCardViewBinding((MaterialCardView) rootView, icon, mainContainer, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
