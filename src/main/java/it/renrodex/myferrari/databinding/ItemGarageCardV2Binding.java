/*
 * Holds typed references to the fourteen required views of the item_garage_card_v2 layout, under a
 * MaterialCardView root. inflate builds the tree from that layout, attaches it to a parent if
 * asked, and passes it to bind. bind resolves each child id in turn and either builds the binding
 * through the constructor or throws with the resource name of the first missing id. The fields are
 * final, so one instance always refers to the views of one inflated tree.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.CarAlertView;
import it.renrodex.myferrari.view.GarageCarInfoView;
import it.renrodex.myferrari.view.RoundedImageView;
import it.renrodex.myferrari.view.connected.GarageConnectedCarInfoView;

public final class ItemGarageCardV2Binding implements ViewBinding {
  /**
   * The card's outermost view. bind casts whatever root it is given to MaterialCardView, so the
   * layout root must be that type.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout addPhotoContainer;

  @NonNull
  public final CarAlertView alertContainer;

  /**
   * A ConstraintLayout helper that draws nothing of its own. bind still requires it, so removing
   * it from the layout makes every bind throw.
   */
  @NonNull
  public final Barrier barrierValues;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final GarageConnectedCarInfoView connectedValueContainer;

  @NonNull
  public final RoundedImageView gradientView;

  @NonNull
  public final AppCompatImageView icBtnAdd;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView privacyMode;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView titleAdd;

  @NonNull
  public final GarageCarInfoView valueContainer;

  @NonNull
  public final RoundedImageView wallpaperImage;

  /**
   * Assigns the given views without any check. The guarantee that none is null comes from bind, so
   * direct callers must supply matching views themselves.
   */
  public ItemGarageCardV2Binding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout addPhotoContainer, @NonNull CarAlertView alertContainer,
      @NonNull Barrier barrierValues, @NonNull AppCompatImageView carImage,
      @NonNull GarageConnectedCarInfoView connectedValueContainer,
      @NonNull RoundedImageView gradientView, @NonNull AppCompatImageView icBtnAdd,
      @NonNull AppCompatImageView logoImage, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView privacyMode, @NonNull AppCompatTextView status,
      @NonNull AppCompatTextView titleAdd, @NonNull GarageCarInfoView valueContainer,
      @NonNull RoundedImageView wallpaperImage) {
    this.rootView = rootView;
    this.addPhotoContainer = addPhotoContainer;
    this.alertContainer = alertContainer;
    this.barrierValues = barrierValues;
    this.carImage = carImage;
    this.connectedValueContainer = connectedValueContainer;
    this.gradientView = gradientView;
    this.icBtnAdd = icBtnAdd;
    this.logoImage = logoImage;
    this.name = name;
    this.privacyMode = privacyMode;
    this.status = status;
    this.titleAdd = titleAdd;
    this.valueContainer = valueContainer;
    this.wallpaperImage = wallpaperImage;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the MaterialCardView directly.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static ItemGarageCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarageCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attachToRoot false keeps the inflater
    // returning the layout root rather than the parent. The returned root is what bind needs.
    View root = inflater.inflate(R.layout.item_garage_card_v2, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarageCardV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is set before every lookup, a break leaves it equal to the failing id. If status
    // is absent, for instance, the eleven lookups before it succeed, id is R.id.status when the
    // block exits, and title_add, value_container and wallpaper_image are never searched.
    missingId: {
      id = R.id.add_photo_container;
      // Searches the views beneath rootView and yields null for an absent id. The typed assignment
      // casts, so a view of the wrong class under this id throws ClassCastException.
      ConstraintLayout addPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoContainer == null) {
        break missingId;
      }

      id = R.id.alert_container;
      CarAlertView alertContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.id.barrier_values;
      Barrier barrierValues = ViewBindings.findChildViewById(rootView, id);
      if (barrierValues == null) {
        break missingId;
      }

      id = R.id.car_image;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.connected_value_container;
      GarageConnectedCarInfoView connectedValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectedValueContainer == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      RoundedImageView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.ic_btn_add;
      AppCompatImageView icBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (icBtnAdd == null) {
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

      id = R.id.privacy_mode;
      AppCompatTextView privacyMode = ViewBindings.findChildViewById(rootView, id);
      if (privacyMode == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title_add;
      AppCompatTextView titleAdd = ViewBindings.findChildViewById(rootView, id);
      if (titleAdd == null) {
        break missingId;
      }

      id = R.id.value_container;
      GarageCarInfoView valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      id = R.id.wallpaper_image;
      RoundedImageView wallpaperImage = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperImage == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new ItemGarageCardV2Binding((MaterialCardView) rootView, addPhotoContainer,
          alertContainer, barrierValues, carImage, connectedValueContainer, gradientView, icBtnAdd,
          logoImage, name, privacyMode, status, titleAdd, valueContainer, wallpaperImage);
    }
    // The resource name has the form package:id/entry, so in the status example the message ends
    // in id/status.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, naming the missing view, instead of handing out a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
