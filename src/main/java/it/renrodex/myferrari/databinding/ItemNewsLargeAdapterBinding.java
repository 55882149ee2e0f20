/*
 * Binds the item_news_large_adapter layout, rooted in a CardView, to typed fields: a background
 * view, a full image, an info container, a title and a short info text. inflate builds the tree
 * and hands the root to bind, which checks the five children by id in order and only then calls
 * the constructor. bgView is looked up as a plain View, so any widget type with that id satisfies
 * it. A missing child stops bind with a NullPointerException carrying that child's resource name.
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

public final class ItemNewsLargeAdapterBinding implements ViewBinding {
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

  public ItemNewsLargeAdapterBinding(@NonNull CardView rootView, @NonNull View bgView,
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
  public static ItemNewsLargeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLargeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. attachToParent is applied below so
    // the view is added once, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_news_large_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLargeAdapterBinding bind(@NonNull View rootView) {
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

      // The CardView cast is the only type check on the root itself; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemNewsLargeAdapterBinding((CardView) rootView, bgView, fullImage, infoContainer,
          shortInfo, title);
    }
    // id holds whichever lookup failed first: for example, bg_view when the layout lacks both
    // bg_view and title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
