/*
 * Gives typed access to a ConstraintLayout built from car_photos_view, holding two image views, a
 * nested ConstraintLayout and a title text view. The inflate overloads build that tree, add it to
 * a parent only when asked, and pass it to bind. bind finds the four children by id in a fixed
 * order and casts the root to ConstraintLayout; a missing child ends in an exception naming its
 * id.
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

public final class CarPhotosViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chevronIcon;

  @NonNull
  public final ConstraintLayout clPhotoGallery;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView title;

  public CarPhotosViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chevronIcon, @NonNull ConstraintLayout clPhotoGallery,
      @NonNull AppCompatImageView cover, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.chevronIcon = chevronIcon;
    this.clPhotoGallery = clPhotoGallery;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPhotosViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached, and the layout_ attributes on its root take effect
    // only once it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPhotosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds matching layout params without attaching;
    // attaching happens in the addView call, which fails on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.car_photos_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPhotosViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    // Lookups stop at the first missing id. Example: with both cover and title absent, the break
    // at cover happens first and only cover is named.
    missingId: {
      id = R.id.chevron_icon;
      AppCompatImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.cl_photo_gallery;
      ConstraintLayout clPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (clPhotoGallery == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout, otherwise
      // ClassCastException follows even though every child was found.
      return new CarPhotosViewBinding((ConstraintLayout) rootView, chevronIcon, clPhotoGallery,
          cover, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
