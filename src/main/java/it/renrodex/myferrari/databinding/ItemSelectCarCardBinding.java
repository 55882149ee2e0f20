/*
 * Binds the item_select_car_card layout. It inflates the layout, finds five required child views
 * by id under a MaterialCardView root, and keeps them in final fields for callers to fill. Both
 * inflate methods end in bind, which checks the children in a fixed order and throws on the first
 * one that is absent, so a returned binding always holds every view. The constructor only stores
 * the references it is given and does no lookup or check of its own.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.RoundedImageView;

public final class ItemSelectCarCardBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, which getRoot returns. bind sets it by casting the view it
   * was given, so the layout's root must be a MaterialCardView.
   */
  public final MaterialCardView root;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final RoundedImageView gradientView;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RoundedImageView wallpaperImage;

  @NonNull
  public static ItemSelectCarCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_* attributes produce no LayoutParams, and the view
    // stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemSelectCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent still supplies LayoutParams, and
    // inflate returns the layout's own root instead of the parent, which is the view bind needs to
    // cast.
    View root = inflater.inflate(R.layout.item_select_car_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ItemSelectCarCardBinding(MaterialCardView root, AppCompatImageView carImage,
      RoundedImageView gradientView, AppCompatImageView logoImage, AppCompatTextView name,
      RoundedImageView wallpaperImage) {
    this.root = root;
    this.carImage = carImage;
    this.gradientView = gradientView;
    this.logoImage = logoImage;
    this.name = name;
    this.wallpaperImage = wallpaperImage;
  }

  @NonNull
  public static ItemSelectCarCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.car_image;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      RoundedImageView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.wallpaper_image;
      RoundedImageView wallpaperImage = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperImage == null) {
        break missingId;
      }

      return new ItemSelectCarCardBinding((MaterialCardView) rootView, carImage, gradientView,
          logoImage, name, wallpaperImage);
    }
    // getResourceName gives the full package:type/entry name. For example, if car_image is found
    // but gradient_view is not, id still holds R.id.gradient_view and the message ends in that
    // id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
