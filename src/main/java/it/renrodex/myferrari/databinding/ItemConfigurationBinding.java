/*
 * Keeps direct references to the views of one configuration card: a CardView container, a cover
 * image and a separate cover-failed image, a plain gradient view, a name and a footer, under a
 * ConstraintLayout root. Inflating loads R.layout.item_configuration and calls bind. bind checks
 * all six children by ID and either returns a fully populated binding or throws naming the first
 * absent one.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemConfigurationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatImageView coverFailed;

  @NonNull
  public final AppCompatTextView footer;

  /**
   * Typed as plain View, so any view class under gradient_view satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatTextView name;

  public ItemConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContainer, @NonNull AppCompatImageView cover,
      @NonNull AppCompatImageView coverFailed, @NonNull AppCompatTextView footer,
      @NonNull View gradientView, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cover = cover;
    this.coverFailed = coverFailed;
    this.footer = footer;
    this.gradientView = gradientView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params for the root; attaching happens below, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in the order card_container, cover, cover_failed, footer, gradient_view, name.
    // If card_container and cover resolve but cover_failed does not, id still holds cover_failed
    // at the break and the message names it.
    missingId: {
      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_failed;
      AppCompatImageView coverFailed = ViewBindings.findChildViewById(rootView, id);
      if (coverFailed == null) {
        break missingId;
      }

      id = R.id.footer;
      AppCompatTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after all children were found.
      return new ItemConfigurationBinding((ConstraintLayout) rootView, cardContainer, cover,
          coverFailed, footer, gradientView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
