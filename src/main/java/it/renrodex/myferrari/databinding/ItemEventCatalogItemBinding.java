/*
 * Binds the event catalog item layout, whose root is a CardView. That root is stored both as
 * rootView and as card, so the two fields hold the same object. An image, an inner
 * ConstraintLayout and two text views are found by id. Both inflate overloads end in bind, which
 * throws for the first of those four it cannot find.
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

public final class ItemEventCatalogItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public ItemEventCatalogItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull AppCompatImageView imgCover, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.card = card;
    this.imgCover = imgCover;
    this.mainContainer = mainContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the card is added to it afterwards when asked, so
    // bind receives the card itself.
    View root = inflater.inflate(R.layout.item_event_catalog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventCatalogItemBinding bind(@NonNull View rootView) {
    int id;
    // The card needs no lookup, so the first id that can be reported as absent is R.id.img_cover;
    // a root that is not a CardView fails the cast with a ClassCastException before any lookup
    // runs.
    missingId: {
      // The root card is also exposed as the "card" view.
      CardView card = (CardView) rootView;

      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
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

      // title is the last check, so if the break is taken from here, every earlier view was found.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast repeats the one above, so rootView and card always refer to the same card.
      return new ItemEventCatalogItemBinding((CardView) rootView, card, imgCover, mainContainer,
          subtitle, title);
    }
    // id holds the last id assigned before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
