/*
 * Holds typed references to the views of the item_garage_card layout, so callers can reach each
 * one without looking up its id themselves. Callers get an instance from inflate, which builds the
 * view tree from the layout and hands it to bind, or they call bind on a tree they already have.
 * bind looks up every required child id in a fixed order. It then either passes all fifteen views
 * to the constructor or throws, naming the first id it could not find. All fields are final and
 * set once, so an instance keeps pointing at the views of a single tree.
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

public final class ItemGarageCardBinding implements ViewBinding {
  /**
   * The outermost view of the card. bind casts the view it receives to MaterialCardView, so the
   * layout's root element must be of that type.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout addPhotoContainer;

  @NonNull
  public final CarAlertView alertContainer;

  /**
   * A ConstraintLayout helper, not a drawn widget. It is still looked up like the other views, so
   * the layout must declare it for bind to succeed.
   */
  @NonNull
  public final Barrier barrierValues;

  @NonNull
  public final View bottomUnderWallpaper;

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
   * Stores the views exactly as given and checks nothing. Only bind verifies that each view
   * exists, so code that calls this directly must pass non-null views from one tree to keep the
   * fields consistent.
   */
  public ItemGarageCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout addPhotoContainer, @NonNull CarAlertView alertContainer,
      @NonNull Barrier barrierValues, @NonNull View bottomUnderWallpaper,
      @NonNull AppCompatImageView carImage,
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
    this.bottomUnderWallpaper = bottomUnderWallpaper;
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
   * Narrows ViewBinding.getRoot to MaterialCardView, so callers get the card without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemGarageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving it detached. Attaching separately below means inflate always binds the
    // layout root; with attachToRoot true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_garage_card, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarageCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the id
    // that failed. For example, if car_image is absent, the checks from add_photo_container
    // through bottom_under_wallpaper pass. The break then fires with id equal to R.id.car_image,
    // and the views after it are never looked up.
    missingId: {
      id = R.id.add_photo_container;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // id is absent. Assigning the result to a typed local casts it, so a view of another class
      // under this id throws ClassCastException.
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

      id = R.id.bottom_under_wallpaper;
      View bottomUnderWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (bottomUnderWallpaper == null) {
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

      // Reached only when all fifteen lookups found a view. The cast fails with ClassCastException
      // if the root is not a MaterialCardView.
      return new ItemGarageCardBinding((MaterialCardView) rootView, addPhotoContainer,
          alertContainer, barrierValues, bottomUnderWallpaper, carImage, connectedValueContainer,
          gradientView, icBtnAdd, logoImage, name, privacyMode, status, titleAdd, valueContainer,
          wallpaperImage);
    }
    // Converts the numeric id into its resource name, in the form package:id/entry. The message
    // then names the view; for the missing car_image example, it ends in id/car_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view at bind time, instead of leaving a null field
    // for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
