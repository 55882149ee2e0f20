/*
 * Binds the add_cta button, the body and title texts and the icon of the view_empty_photo_gallery
 * layout. The layout is inflated into the caller's parent, and its children are then looked up
 * under that same parent, so the binding's root is the parent and not a separate view. bind fails
 * with a NullPointerException that names the first absent child, checked in the order add_cta,
 * body, icon, title.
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

public final class ViewEmptyPhotoGalleryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatButton addCta;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  public ViewEmptyPhotoGalleryBinding(@NonNull View rootView, @NonNull AppCompatButton addCta,
      @NonNull AppCompatTextView body, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addCta = addCta;
    this.body = body;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent because parent is non-null
    // here. That attachment is what lets bind(parent) find the children below.
    inflater.inflate(R.layout.view_empty_photo_gallery, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyPhotoGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_cta;
      AppCompatButton addCta = ViewBindings.findChildViewById(rootView, id);
      if (addCta == null) {
        break missingId;
      }

      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewEmptyPhotoGalleryBinding(rootView, addCta, body, icon, title);
    }
    // getResourceName turns the numeric ID into its resource name so the error message is
    // readable. It is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
