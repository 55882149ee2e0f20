/*
 * Binds the dialog_drive_source_select layout, which has two buttons labelled gallery and photo
 * inside a ConstraintLayout root. inflate creates the tree and bind resolves both buttons by id.
 * Either a binding with both buttons is returned or an exception names the one that is missing.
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

public final class DialogDriveSourceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton gallery;

  @NonNull
  public final AppCompatButton photo;

  private DialogDriveSourceSelectBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton gallery, @NonNull AppCompatButton photo) {
    this.rootView = rootView;
    this.gallery = gallery;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriveSourceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriveSourceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is what bind receives because attachToRoot is false here. A
    // separate addView attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_drive_source_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriveSourceSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // gallery is looked up first and photo second. A miss breaks out with id still set to that
    // view's id, so the message below names exactly the absent button.
    missingId: {
      id = R.id.gallery;
      AppCompatButton gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.photo;
      AppCompatButton photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Reached only when both buttons exist. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new DialogDriveSourceSelectBinding((ConstraintLayout) rootView, gallery, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
