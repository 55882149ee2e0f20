/*
 * Binds the item_news_small_adapter layout, whose root is a CardView, to typed fields: a
 * background view, a full image, an info container, a title and a short info text. inflate creates
 * the tree and gives the root to bind. bind looks up the five children by id in field order and
 * builds the binding only if every one is found. Because bgView only needs to be a View, its
 * lookup accepts any widget with that id. At the first absent child, bind throws a
 * NullPointerException naming it.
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

public final class ItemNewsSmallAdapterBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatImageView fullImage;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final AppCompatTextView shortInfo;

  @NonNull
  public final AppCompatTextView title;

  public ItemNewsSmallAdapterBinding(@NonNull CardView rootView, @NonNull View bgView,
      @NonNull AppCompatImageView fullImage, @NonNull ConstraintLayout infoContainer,
      @NonNull AppCompatTextView shortInfo, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.fullImage = fullImage;
    this.infoContainer = infoContainer;
    this.shortInfo = shortInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsSmallAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSmallAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the view; the optional parent only supplies layout
    // params. The flag is honoured by addView below, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_news_small_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsSmallAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.full_image;
      AppCompatImageView fullImage = ViewBindings.findChildViewById(rootView, id);
      if (fullImage == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.short_info;
      AppCompatTextView shortInfo = ViewBindings.findChildViewById(rootView, id);
      if (shortInfo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Construction happens only after all five lookups succeed; casting the root to CardView
      // throws ClassCastException for any other root type.
      return new ItemNewsSmallAdapterBinding((CardView) rootView, bgView, fullImage, infoContainer,
          shortInfo, title);
    }
    // If full_image and short_info are both absent, id still holds full_image, since that lookup
    // breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
