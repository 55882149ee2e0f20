/*
 * Binds the icon, message and reload button of the view_empty_state layout to typed fields.
 * inflate places the layout's children inside the given parent and binds that parent. bind can
 * also be called on any view that already contains these three IDs. The binding only holds
 * references and sets no text, image or listener.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ViewEmptyStateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatButton reload;

  public ViewEmptyStateBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView message, @NonNull AppCompatButton reload) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.reload = reload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_empty_state, parent);
    // The children now sit inside parent, so they are looked up from parent rather than from a
    // root returned by the inflater.
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is icon, message, reload, and the first one missing is the one named in the
      // exception.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.reload;
      AppCompatButton reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      return new ViewEmptyStateBinding(rootView, icon, message, reload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
