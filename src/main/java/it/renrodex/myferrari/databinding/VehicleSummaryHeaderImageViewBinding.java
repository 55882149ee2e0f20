/*
 * Inflates or binds the vehicle_summary_header_image_view layout and holds a button, a car image,
 * a wallpaper image, a title, a race-number text with its backing view, and a gradient view under
 * a ConstraintLayout root. Both inflate overloads produce a detached root, attach it only on
 * request, and pass it to bind. bind checks the seven ids in a fixed order and returns a holder
 * only when all are present; otherwise it throws naming the first one missing.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class VehicleSummaryHeaderImageViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProgram;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvNumberRace;

  @NonNull
  public final View vGradient;

  @NonNull
  public final View vNumberRace;

  @NonNull
  public final AppCompatImageView wallpaperImage;

  /**
   * Assigns the views exactly as passed; nothing here checks that they share the root, so only
   * bind ties them to the layout.
   */
  public VehicleSummaryHeaderImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProgram, @NonNull AppCompatImageView carImage,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvNumberRace,
      @NonNull View vGradient, @NonNull View vNumberRace, @NonNull AppCompatImageView wallpaperImage) {
    this.rootView = rootView;
    this.btnProgram = btnProgram;
    this.carImage = carImage;
    this.title = title;
    this.tvNumberRace = tvNumberRace;
    this.vGradient = vGradient;
    this.vNumberRace = vNumberRace;
    this.wallpaperImage = wallpaperImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSummaryHeaderImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleSummaryHeaderImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which bind needs. Attaching
    // through addView with attachToParent true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.vehicle_summary_header_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleSummaryHeaderImageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A failed lookup leaves id on the missing view and breaks to the throw. If tv_numberRace is
    // absent, btn_program, car_image and title were found, and v_gradient, v_numberRace and
    // wallpaper_image are not searched.
    missingId: {
      id = R.id.btn_program;
      AppCompatButton btnProgram = ViewBindings.findChildViewById(rootView, id);
      if (btnProgram == null) {
        break missingId;
      }

      id = R.id.car_image;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_numberRace;
      AppCompatTextView tvNumberRace = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberRace == null) {
        break missingId;
      }

      id = R.id.v_gradient;
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      id = R.id.v_numberRace;
      View vNumberRace = ViewBindings.findChildViewById(rootView, id);
      if (vNumberRace == null) {
        break missingId;
      }

      id = R.id.wallpaper_image;
      AppCompatImageView wallpaperImage = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException.
      return new VehicleSummaryHeaderImageViewBinding((ConstraintLayout) rootView, btnProgram,
          carImage, title, tvNumberRace, vGradient, vNumberRace, wallpaperImage);
    }
    // The numeric id becomes its package:type/entry name through getResourceName, so the exception
    // names the layout child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
