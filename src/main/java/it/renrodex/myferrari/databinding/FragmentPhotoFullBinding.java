/*
 * Binds the fragment_photo_full layout, a ConstraintLayout root holding one image view. inflate
 * creates the tree and bind fetches that image by id, throwing when it is absent, so a returned
 * binding never has a null acivImage.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class FragmentPhotoFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivImage;

  private FragmentPhotoFullBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView acivImage) {
    this.rootView = rootView;
    this.acivImage = acivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind always receives the inflated root rather
    // than the parent; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_photo_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoFullBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.aciv_image;
      AppCompatImageView acivImage = ViewBindings.findChildViewById(rootView, id);
      if (acivImage == null) {
        break missingId;
      }

      return new FragmentPhotoFullBinding((ConstraintLayout) rootView, acivImage);
    }
    // Reached only when the lookup above returned null; the resource name of id becomes part of
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
