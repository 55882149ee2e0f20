/*
 * Gives typed references to four children of item_image_adapter under a ConstraintLayout root: two
 * image views, a plain View and a ShimmerFrameLayout. Either inflate overload or a direct bind
 * call ends in bind. bind resolves the children by id in a fixed order and throws naming the first
 * missing one, so the constructor runs only once all four are found.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.renrodex.myferrari.R;

public final class ItemImageAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icSelection;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Typed as a plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View selectionOverlay;

  /**
   * Comes from the com.facebook.shimmer package, so this layout depends on that library being on
   * the classpath.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerImg;

  public ItemImageAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icSelection, @NonNull AppCompatImageView img,
      @NonNull View selectionOverlay, @NonNull ShimmerFrameLayout shimmerImg) {
    this.rootView = rootView;
    this.icSelection = icSelection;
    this.img = img;
    this.selectionOverlay = selectionOverlay;
    this.shimmerImg = shimmerImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind needs; attaching
    // through addView happens only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // When more than one id is absent, the order ic_selection, img, selection_overlay,
      // shimmer_img decides which one the exception names.
      id = R.id.ic_selection;
      AppCompatImageView icSelection = ViewBindings.findChildViewById(rootView, id);
      if (icSelection == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.selection_overlay;
      View selectionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectionOverlay == null) {
        break missingId;
      }

      id = R.id.shimmer_img;
      ShimmerFrameLayout shimmerImg = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemImageAdapterBinding((ConstraintLayout) rootView, icSelection, img,
          selectionOverlay, shimmerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
