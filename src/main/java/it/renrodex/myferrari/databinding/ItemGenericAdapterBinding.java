/*
 * Binds the item_generic_adapter layout, a FrameLayout root holding a checkmark, an icon and a
 * title, to typed final fields. inflate builds the tree, attaches it to a parent only on request,
 * and hands it to bind. bind requires all three children and otherwise throws, naming the first
 * missing id.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import it.renrodex.myferrari.R;

public final class ItemGenericAdapterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView checkmark;

  /**
   * A ShapeableImageView, so the layout's icon element must be that class or a subclass, or the
   * typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final AppCompatTextView title;

  public ItemGenericAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView checkmark, @NonNull ShapeableImageView icon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Returns the FrameLayout root typed as such, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root while still taking layout
    // params from parent. The attach step below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_generic_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run checkmark, icon, title. If only title is absent, the first two pass, and id is
    // R.id.title when the block is left.
    missingId: {
      id = R.id.checkmark;
      AppCompatImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout root is of another type.
      return new ItemGenericAdapterBinding((FrameLayout) rootView, checkmark, icon, title);
    }
    // The message carries the resource name, in the form package:id/entry, for example ending in
    // id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
