/*
 * Gives typed access to the activity_your_gallery layout: a ConstraintLayout root with a
 * ConstraintLayout toolbar, image views ic_back, ic_add and header_separator, a title text, a
 * photo RecyclerView and an EmptyPhotoGalleryView. Both inflate overloads funnel into bind, which
 * finds seven children by id before it builds the instance. A caller therefore gets either every
 * reference or an exception that names the first absent id. Fields are final, set once in the
 * constructor and never changed afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyPhotoGalleryView;

public final class ActivityYourGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * bind looks this up with the EmptyPhotoGalleryView type, so the view under R.id.empty_state
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyPhotoGalleryView emptyState;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final AppCompatImageView icAdd;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final RecyclerView rclYourGalleryPhotos;

  @NonNull
  public final ConstraintLayout toolbar;

  public ActivityYourGalleryBinding(@NonNull ConstraintLayout root,
      @NonNull EmptyPhotoGalleryView emptyState, @NonNull AppCompatImageView headerSeparator,
      @NonNull AppCompatImageView icAdd, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatTextView mainTitle, @NonNull RecyclerView rclYourGalleryPhotos,
      @NonNull ConstraintLayout toolbar) {
    this.root = root;
    this.emptyState = emptyState;
    this.headerSeparator = headerSeparator;
    this.icAdd = icAdd;
    this.icBack = icBack;
    this.mainTitle = mainTitle;
    this.rclYourGalleryPhotos = rclYourGalleryPhotos;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityYourGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached hierarchy; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYourGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_your_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYourGalleryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in the order empty_state, header_separator, ic_add, ic_back, main_title,
    // rcl_your_gallery_photos, toolbar. If both ic_add and toolbar were absent, the message would
    // name ic_add, because the block is left at the first null.
    missingId: {
      id = R.id.empty_state;
      EmptyPhotoGalleryView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.header_separator;
      AppCompatImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.ic_add;
      AppCompatImageView icAdd = ViewBindings.findChildViewById(rootView, id);
      if (icAdd == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.main_title;
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.rcl_your_gallery_photos;
      RecyclerView rclYourGalleryPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rclYourGalleryPhotos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new ActivityYourGalleryBinding((ConstraintLayout) rootView, emptyState, headerSeparator,
          icAdd, icBack, mainTitle, rclYourGalleryPhotos, toolbar);
    }
    // Because id is reassigned before each lookup, it still names the view that was not found when
    // control lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
