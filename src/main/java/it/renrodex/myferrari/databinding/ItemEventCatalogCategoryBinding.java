/*
 * Binds the event catalog category layout. It holds a root ConstraintLayout plus a card, a
 * gradient view, a cover image and a title, all found by id. The inflate overloads inflate the
 * layout and call bind, and bind checks the four children in order and throws for the first one it
 * cannot find. A returned instance therefore has all five fields set.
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

public final class ItemEventCatalogCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatTextView title;

  public ItemEventCatalogCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContainer, @NonNull View gradientView,
      @NonNull AppCompatImageView imgCover, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.gradientView = gradientView;
    this.imgCover = imgCover;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container; adding it manually
    // afterwards keeps the returned root the inflated view itself.
    View root = inflater.inflate(R.layout.item_event_catalog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventCatalogCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup result goes into a typed local, so a view of the wrong class under an expected
    // id fails with a ClassCastException, while an absent view takes the break with id still
    // holding that id.
    missingId: {
      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      // gradientView is typed as plain View, so any view class under this id is accepted.
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemEventCatalogCategoryBinding((ConstraintLayout) rootView, cardContainer,
          gradientView, imgCover, title);
    }
    // For example, if the cover image is absent, id is R.id.img_cover here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
