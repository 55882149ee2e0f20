/*
 * Binds the remove image and tag text of the view_drive_tag layout, which is inflated into a
 * caller's container instead of under a root of its own. inflate adds the layout's children
 * directly to parent and binds parent, so the returned binding's root is that container.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ViewDriveTagBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView remove;

  @NonNull
  public final AppCompatTextView tag;

  public ViewDriveTagBinding(@NonNull View rootView, @NonNull AppCompatImageView remove,
      @NonNull AppCompatTextView tag) {
    this.rootView = rootView;
    this.remove = remove;
    this.tag = tag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDriveTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent fails here with the message
    // parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_drive_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDriveTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // remove is checked before tag, so if both are absent the error names remove.
      id = R.id.remove;
      AppCompatImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new ViewDriveTagBinding(rootView, remove, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
