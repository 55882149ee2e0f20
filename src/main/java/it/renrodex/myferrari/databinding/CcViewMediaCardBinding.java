/*
 * Binds the cc_view_media_card layout: a CardView root holding a container, an embedded linear
 * layout, two images, two text containers, and title and subtitle texts. It is used on its own
 * through inflate or bind, and it is also nested: the links and smart-guide bindings pass an
 * included view, found by id, straight to bind. bind casts the root to CardView first, then looks
 * up eight children in order and builds an instance only when all of them are present. rootView
 * and cardAction hold the same card.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class CcViewMediaCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same reference as rootView; bind assigns it from the root cast, not from a child lookup.
   */
  @NonNull
  public final CardView cardAction;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final LinearLayoutCompat embeddedView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ConstraintLayout linearLayoutTextContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final AppCompatTextView title;

  public CcViewMediaCardBinding(@NonNull CardView rootView, @NonNull CardView cardAction,
      @NonNull ConstraintLayout cardContainer, @NonNull LinearLayoutCompat embeddedView,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgArrow,
      @NonNull ConstraintLayout linearLayoutTextContainer, @NonNull AppCompatTextView subtitle,
      @NonNull LinearLayout textContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardAction = cardAction;
    this.cardContainer = cardContainer;
    this.embeddedView = embeddedView;
    this.img = img;
    this.imgArrow = imgArrow;
    this.linearLayoutTextContainer = linearLayoutTextContainer;
    this.subtitle = subtitle;
    this.textContainer = textContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CcViewMediaCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card is returned detached and no layout params are built for its root from
    // a container.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static CcViewMediaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cc_view_media_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to CardView comes before all lookups, so a caller that passes an included view that
   * is not a card gets ClassCastException rather than a missing-view message.
   */
  @NonNull
  public static CcViewMediaCardBinding bind(@NonNull View rootView) {
    // The root card itself serves as the action card.
    CardView cardAction = (CardView) rootView;

    int id;
    // Order: card_container, embedded_view, img, img_arrow, linear_layout_text_container,
    // subtitle, text_container, title. The first null breaks out with id left on that entry.
    missingId: {
      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.embedded_view;
      LinearLayoutCompat embeddedView = ViewBindings.findChildViewById(rootView, id);
      if (embeddedView == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.linear_layout_text_container;
      // findChildViewById returns its generic type through an unchecked cast, so if the layout's
      // view class differs from ConstraintLayout, the failure surfaces as ClassCastException at
      // this assignment rather than as null.
      ConstraintLayout linearLayoutTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTextContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new CcViewMediaCardBinding((CardView) rootView, cardAction, cardContainer,
          embeddedView, img, imgArrow, linearLayoutTextContainer, subtitle, textContainer, title);
    }
    // Names the id of the failed lookup in full resource form; when this bind runs for an included
    // card, the exception passes through the outer binding's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
