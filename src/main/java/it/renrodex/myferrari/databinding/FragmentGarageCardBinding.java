/*
 * Holds typed references to the views of the fragment_garage_card layout so callers can reach them
 * without repeated id lookups. Callers get an instance through inflate, which builds the view tree
 * from the layout and hands its root to bind, or call bind directly on a tree inflated elsewhere.
 * bind resolves each required child by id in a fixed order and fails fast on the first missing
 * one. Otherwise it passes all of them to the constructor, which only stores them. The root
 * doubles as mainContainer, so both fields reference one ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.CarAlertView;
import it.renrodex.myferrari.view.GarageCarInfoView;
import it.renrodex.myferrari.view.RoundedImageView;
import it.renrodex.myferrari.view.connected.GarageConnectedCarInfoView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was created from; a new tree needs a new binding.
 */
public final class FragmentGarageCardBinding implements ViewBinding {
  /**
   * Unlike the other fields, rootView is filled by casting the view passed to bind rather than by
   * an id lookup, and it is the same object stored in mainContainer.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addPhotoContainer;

  @NonNull
  public final CarAlertView alertContainer;

  @NonNull
  public final View bottomUnderWallpaper;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final GarageConnectedCarInfoView connectedValueContainer;

  @NonNull
  public final RoundedImageView gradientView;

  @NonNull
  public final AppCompatImageView icBtnAdd;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView privacyMode;

  @NonNull
  public final AppCompatImageView separator;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final AppCompatTextView titleAdd;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final GarageCarInfoView valueContainer;

  @NonNull
  public final RoundedImageView wallpaperImage;

  /**
   * Performs no checks; the non-null guarantee of the fields comes from bind, which only reaches
   * this constructor after every lookup succeeded.
   */
  public FragmentGarageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addPhotoContainer, @NonNull CarAlertView alertContainer,
      @NonNull View bottomUnderWallpaper, @NonNull AppCompatImageView carImage,
      @NonNull CardView cardContainer, @NonNull GarageConnectedCarInfoView connectedValueContainer,
      @NonNull RoundedImageView gradientView, @NonNull AppCompatImageView icBtnAdd,
      @NonNull AppCompatImageView logoImage, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatTextView privacyMode, @NonNull AppCompatImageView separator,
      @NonNull AppCompatTextView status, @NonNull LinearLayout statusContainer,
      @NonNull AppCompatTextView titleAdd, @NonNull AppCompatTextView txtName,
      @NonNull GarageCarInfoView valueContainer, @NonNull RoundedImageView wallpaperImage) {
    this.rootView = rootView;
    this.addPhotoContainer = addPhotoContainer;
    this.alertContainer = alertContainer;
    this.bottomUnderWallpaper = bottomUnderWallpaper;
    this.carImage = carImage;
    this.cardContainer = cardContainer;
    this.connectedValueContainer = connectedValueContainer;
    this.gradientView = gradientView;
    this.icBtnAdd = icBtnAdd;
    this.logoImage = logoImage;
    this.mainContainer = mainContainer;
    this.privacyMode = privacyMode;
    this.separator = separator;
    this.status = status;
    this.statusContainer = statusContainer;
    this.titleAdd = titleAdd;
    this.txtName = txtName;
    this.valueContainer = valueContainer;
    this.wallpaperImage = wallpaperImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes against a
    // container, so the root gets no layout params through this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives layout params generated by that parent. Attachment
    // is left false and done by hand below, so the returned view is always the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_garage_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarageCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, while the
    // success path returns from inside it, so reaching the code after the block always means a
    // view was missing.
    missingId: {
      id = R.id.add_photo_container;
      // findChildViewById searches the children of rootView and returns null when none carries the
      // id. The result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead.
      ConstraintLayout addPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoContainer == null) {
        break missingId;
      }

      id = R.id.alert_container;
      CarAlertView alertContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertContainer == null) {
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

      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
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

      // mainContainer is the root itself, so no lookup is done; if the root is not a
      // ConstraintLayout this cast throws ClassCastException before the remaining views are
      // checked.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.privacy_mode;
      AppCompatTextView privacyMode = ViewBindings.findChildViewById(rootView, id);
      if (privacyMode == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      id = R.id.title_add;
      AppCompatTextView titleAdd = ViewBindings.findChildViewById(rootView, id);
      if (titleAdd == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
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

      // Reached only when all seventeen looked-up views were found; the root is cast once more for
      // the rootView field.
      return new FragmentGarageCardBinding((ConstraintLayout) rootView, addPhotoContainer,
          alertContainer, bottomUnderWallpaper, carImage, cardContainer, connectedValueContainer,
          gradientView, icBtnAdd, logoImage, mainContainer, privacyMode, separator, status,
          statusContainer, titleAdd, txtName, valueContainer, wallpaperImage);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view. For example, if status is absent, the message ends with
    // "it.renrodex.myferrari:id/status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
