/*
 * Wraps the car_cover_view layout: a ConstraintLayout root containing a DynamicImageView, two
 * AppCompatImageViews, a status text, a LinearLayout and an inner ConstraintLayout. The static
 * inflate overloads build the hierarchy and hand it to bind, the single place where children are
 * resolved. bind checks all six before constructing, so the constructor is reached from bind only
 * with a complete set. The binding keeps no state beyond these final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.DynamicImageView;

public final class CarCoverViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as the project's DynamicImageView, so the view under R.id.car_image must be of that
   * class, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final DynamicImageView carImage;

  @NonNull
  public final ConstraintLayout defaultContainerView;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatTextView status;

  /**
   * status and statusContainer are each looked up from rootView on its own; the binding does not
   * record how the two are nested.
   */
  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final AppCompatImageView wallpaperImage;

  public CarCoverViewBinding(@NonNull ConstraintLayout root, @NonNull DynamicImageView carImage,
      @NonNull ConstraintLayout defaultContainerView, @NonNull AppCompatImageView logoImage,
      @NonNull AppCompatTextView status, @NonNull LinearLayout statusContainer,
      @NonNull AppCompatImageView wallpaperImage) {
    this.root = root;
    this.carImage = carImage;
    this.defaultContainerView = defaultContainerView;
    this.logoImage = logoImage;
    this.status = status;
    this.statusContainer = statusContainer;
    this.wallpaperImage = wallpaperImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout parameters; the real attach is the
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.car_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCoverViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Children are resolved in the order car_image, default_container_view, logo_image, status,
    // status_container, wallpaper_image. If logo_image and wallpaper_image were both absent, the
    // exception would name logo_image, since the first null ends the block.
    missingId: {
      id = R.id.car_image;
      DynamicImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.default_container_view;
      ConstraintLayout defaultContainerView = ViewBindings.findChildViewById(rootView, id);
      if (defaultContainerView == null) {
        break missingId;
      }

      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.wallpaper_image;
      AppCompatImageView wallpaperImage = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperImage == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a layout whose top element is any other type
      // throws ClassCastException here.
      return new CarCoverViewBinding((ConstraintLayout) rootView, carImage, defaultContainerView,
          logoImage, status, statusContainer, wallpaperImage);
    }
    // id is left at the value of the failed lookup, so the resource name in the message is that of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
