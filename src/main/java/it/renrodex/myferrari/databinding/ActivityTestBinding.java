/*
 * Binds R.layout.activity_test, whose root FrameLayout also serves as the fragment container and
 * which has one LinearLayout child with id image; bind resolves that child or throws.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout fragmentContainerView;

  @NonNull
  public final LinearLayout image;

  /**
   * Assigns without checks; bind supplies the root twice.
   */
  public ActivityTestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainerView, @NonNull LinearLayout image) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null. The inflater never attaches, so the
   * returned root is what bind receives.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the fragment container, and findChildViewById never matches the root,
      // so it is taken by cast instead of by lookup. A root that is not a FrameLayout throws
      // ClassCastException here, before any id check.
      FrameLayout fragmentContainerView = (FrameLayout) rootView;
      id = R.id.image;
      LinearLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ActivityTestBinding((FrameLayout) rootView, fragmentContainerView, image);
    }
    // Reached only when image is absent, because it is the only id looked up; the message ends in
    // :id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
