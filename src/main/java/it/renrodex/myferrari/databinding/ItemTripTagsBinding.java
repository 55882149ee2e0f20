/*
 * Binds the item_trip_tags layout: a ConstraintLayout root holding a delete icon image view and a
 * tag text view, exposed as final fields. inflate builds the tree from the layout and hands it to
 * bind. bind can also be used on its own with a view inflated elsewhere, and it throws before
 * constructing anything if either child id is absent.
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

import it.renrodex.myferrari.R;

public final class ItemTripTagsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icDelete;

  @NonNull
  public final AppCompatTextView tagText;

  public ItemTripTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icDelete, @NonNull AppCompatTextView tagText) {
    this.rootView = rootView;
    this.icDelete = icDelete;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so bind gets the inflated root; with true,
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_trip_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripTagsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run ic_delete first, then tag_text. When both are missing, the error names
      // ic_delete, because the block exits on the first null.
      id = R.id.ic_delete;
      AppCompatImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.tag_text;
      AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new ItemTripTagsBinding((ConstraintLayout) rootView, icDelete, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
