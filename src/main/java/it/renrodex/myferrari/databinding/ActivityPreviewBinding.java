/*
 * Binds the views of the activity_preview layout. The inflate methods build the view tree and pass
 * it to bind. bind finds the progress bar, the close image and the PhotoView by id, then either
 * returns a binding that holds them with the ConstraintLayout root or throws, naming the first id
 * it could not find.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.photo.PhotoView;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar blocksLoader;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final PhotoView photo;

  public ActivityPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar blocksLoader, @NonNull AppCompatImageView close,
      @NonNull PhotoView photo) {
    this.rootView = rootView;
    this.blocksLoader = blocksLoader;
    this.close = close;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use that parent's layout params
    // without adding the view. The addView below does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view. If close is absent, the
    // message names R.id.close even when photo is absent too.
    missingId: {
      id = R.id.blocksLoader;
      ProgressBar blocksLoader = ViewBindings.findChildViewById(rootView, id);
      if (blocksLoader == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, blocksLoader, close, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
