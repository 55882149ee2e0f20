/*
 * Wraps a layout with no id-bound children. inflate attaches the layout to a caller's parent, and
 * bind only checks that the given root is non-null before storing it.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import it.renrodex.myferrari.R;

public final class ViewImageEditGroupBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewImageEditGroupBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_image_edit_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewImageEditGroupBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind performs, so any non-null
    // view is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewImageEditGroupBinding(rootView);
  }
}
