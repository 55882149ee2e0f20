/*
 * Gives typed access to the root, a button container and three buttons of the fragment_file_picker
 * layout, built either by inflating that resource or by binding an existing view. bind looks up
 * the four children in order and throws a NullPointerException naming the first id it cannot find.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class FragmentFilePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final AppCompatButton camera;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton gallery;

  public FragmentFilePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull AppCompatButton camera,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton gallery) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.camera = camera;
    this.cancel = cancel;
    this.gallery = gallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind receives the layout's own root. Attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the labelled block, skips the constructor and lands on the
    // error code, with id naming the lookup that failed.
    missingId: {
      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.camera;
      AppCompatButton camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gallery;
      AppCompatButton gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      // buttonContainer is a separate ConstraintLayout found beneath that root.
      return new FragmentFilePickerBinding((ConstraintLayout) rootView, buttonContainer, camera,
          cancel, gallery);
    }
    // For instance, if camera is found but cancel is not, id still equals R.id.cancel here, so the
    // message names cancel's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
