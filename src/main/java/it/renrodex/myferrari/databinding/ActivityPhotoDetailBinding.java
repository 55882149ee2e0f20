/*
 * Gives typed, non-null access to the seven named children of the activity_photo_detail layout and
 * to its root. Both inflate methods build the view tree and pass its root to bind, and bind can
 * also be called on a tree inflated elsewhere. bind finds each child by ID and stops at the first
 * one missing; otherwise it hands all of them to the constructor, which keeps them in public final
 * fields.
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

public final class ActivityPhotoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final AppCompatImageView icActions;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icShare;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Stores the views as given with no checks; only bind ensures that none is null.
   */
  public ActivityPhotoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerSeparator, @NonNull AppCompatImageView icActions,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icShare,
      @NonNull AppCompatTextView mainTitle, @NonNull AppCompatImageView photo,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.headerSeparator = headerSeparator;
    this.icActions = icActions;
    this.icBack = icBack;
    this.icShare = icShare;
    this.mainTitle = mainTitle;
    this.photo = photo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. With false, the parent only supplies layout
    // params, and the call returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_photo_detail, parent, false);
    // When this is true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and reaches the throw with id still set to the ID just looked up.
    // If both ic_back and photo are absent, ic_back is reported because it is checked first.
    missingId: {
      id = R.id.header_separator;
      AppCompatImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.ic_actions;
      AppCompatImageView icActions = ViewBindings.findChildViewById(rootView, id);
      if (icActions == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_share;
      AppCompatImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.main_title;
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityPhotoDetailBinding((ConstraintLayout) rootView, headerSeparator, icActions,
          icBack, icShare, mainTitle, photo, toolbar);
    }
    // Turns the numeric ID into its resource name so that the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
