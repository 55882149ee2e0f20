/*
 * Binds the views of one car card. inflate creates the card's view tree and hands it to bind. bind
 * finds each required child by id and wraps them all in one binding with final fields, or throws
 * naming the first id it cannot find. A caller that already has the inflated tree can call bind
 * directly. The root must be a ConstraintLayout and every listed child must exist beneath it,
 * since none of the views is optional.
 */
package app.binding;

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

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.view.CarMaintenanceStatusView;
import it.renrodex.myferrari.view.CarValuesView;
import it.renrodex.myferrari.view.PlaceholderView;
import it.renrodex.myferrari.view.RoundedImageView;

/**
 * Views of car_card_item, the card of one car in the garage list (CarAdapter, bindCarCard).
 */
public final class CarCardItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final RoundedImageView listWallpaperImage;

  @NonNull
  public final CarMaintenanceStatusView maintenanceStatus;

  @NonNull
  public final ConstraintLayout noPhotoLayout;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CarValuesView valueContainer;

  @NonNull
  public final RoundedImageView wallpaperBackground;

  @NonNull
  public final RoundedImageView wallpaperImage;

  /**
   * Public and unchecked: it stores what it is given. A binding built by hand therefore skips the
   * missing-view checks in bind.
   */
  public CarCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsLayout,
      @NonNull AppCompatImageView carImage,
      @NonNull CardView cardView,
      @NonNull AppCompatImageView imageIcon,
      @NonNull RoundedImageView listWallpaperImage,
      @NonNull CarMaintenanceStatusView maintenanceStatus,
      @NonNull ConstraintLayout noPhotoLayout,
      @NonNull PlaceholderView placeholderView,
      @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView titleText,
      @NonNull CarValuesView valueContainer,
      @NonNull RoundedImageView wallpaperBackground,
      @NonNull RoundedImageView wallpaperImage) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.carImage = carImage;
    this.cardView = cardView;
    this.imageIcon = imageIcon;
    this.listWallpaperImage = listWallpaperImage;
    this.maintenanceStatus = maintenanceStatus;
    this.noPhotoLayout = noPhotoLayout;
    this.placeholderView = placeholderView;
    this.statusText = statusText;
    this.titleText = titleText;
    this.valueContainer = valueContainer;
    this.wallpaperBackground = wallpaperBackground;
    this.wallpaperImage = wallpaperImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. With no parent to turn them into layout params, the
   * root's own layout_ attributes are dropped, and the view is attached nowhere.
   */
  @NonNull
  public static CarCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. A given parent is used only to
    // build the root's layout params. Attaching is done by hand below so that bind still receives
    // the card root; when inflate attaches, it returns the parent instead.
    View root = inflater.inflate(R.layout.car_card_item, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, so the
    // parent is optional only when not attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCardItemBinding bind(@NonNull View rootView) {
    // id is set before every lookup. When a lookup fails and control breaks out of the block, id
    // names the missing view. Checks run in the order shown and stop at the first gap. For
    // example, if actions_layout is found but car_image is not, the error names car_image and
    // card_view onward are never looked up.
    int id;
    missingId: {
      id = R.id.actions_layout;
      // findChildViewById searches the views beneath rootView, not rootView itself. It returns
      // null when the id is absent or rootView is not a ViewGroup. A view of another class under
      // that id fails the assignment with ClassCastException.
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.car_image;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.list_wallpaper_image;
      RoundedImageView listWallpaperImage = ViewBindings.findChildViewById(rootView, id);
      if (listWallpaperImage == null) {
        break missingId;
      }

      id = R.id.maintenance_status;
      CarMaintenanceStatusView maintenanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceStatus == null) {
        break missingId;
      }

      id = R.id.no_photo_layout;
      ConstraintLayout noPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPhotoLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.status_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_container;
      CarValuesView valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      id = R.id.wallpaper_background;
      RoundedImageView wallpaperBackground = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperBackground == null) {
        break missingId;
      }

      id = R.id.wallpaper_image;
      RoundedImageView wallpaperImage = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperImage == null) {
        break missingId;
      }

      // The cast runs only after all thirteen children are found. A root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view error.
      return new CarCardItemBinding((ConstraintLayout) rootView, actionsLayout, carImage, cardView, imageIcon, listWallpaperImage, maintenanceStatus, noPhotoLayout, placeholderView, statusText, titleText, valueContainer, wallpaperBackground, wallpaperImage);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // the full package:type/entry name for the message. A partial binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
