/*
 * Binds cc_view_links, which is inflated directly into a parent supplied by the caller; that
 * parent then serves as the root. Two of its children are included sub-layouts. bind finds each
 * one and passes it to that sub-layout's own bind, so the result nests a CcGenuineDataCardBinding
 * and a CcViewMediaCardBinding beside a title text and a CarPhotoView. Lookups run in a fixed
 * order, and the first missing id ends bind with a NullPointerException.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.CarPhotoView;

public final class CcViewLinksBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * A nested binding rather than a view, built from the view found under R.id.genuine_data.
   */
  @NonNull
  public final CcGenuineDataCardBinding genuineData;

  @NonNull
  public final AppCompatTextView genuineTitle;

  @NonNull
  public final CcViewMediaCardBinding genuineView;

  @NonNull
  public final CarPhotoView photoView;

  public CcViewLinksBinding(@NonNull View rootView,
      @NonNull CcGenuineDataCardBinding genuineData,
      @NonNull AppCompatTextView genuineTitle, @NonNull CcViewMediaCardBinding genuineView,
      @NonNull CarPhotoView photoView) {
    this.rootView = rootView;
    this.genuineData = genuineData;
    this.genuineTitle = genuineTitle;
    this.genuineView = genuineView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is checked explicitly because it becomes the root that bind receives; the two-argument
   * inflate attaches the content to it.
   */
  @NonNull
  public static CcViewLinksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cc_view_links, parent);
    return bind(parent);
  }

  @NonNull
  public static CcViewLinksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.genuine_data;
      View genuineData = ViewBindings.findChildViewById(rootView, id);
      if (genuineData == null) {
        break missingId;
      }
      // This nested bind runs before genuine_title is looked up, so a failure inside the included
      // card surfaces first.
      CcGenuineDataCardBinding binding_genuineData = CcGenuineDataCardBinding.bind(genuineData);

      id = R.id.genuine_title;
      AppCompatTextView genuineTitle = ViewBindings.findChildViewById(rootView, id);
      if (genuineTitle == null) {
        break missingId;
      }

      id = R.id.genuine_view;
      View genuineView = ViewBindings.findChildViewById(rootView, id);
      if (genuineView == null) {
        break missingId;
      }
      // CcViewMediaCardBinding.bind casts genuineView to CardView and throws its own missing-view
      // exception for any absent inner child, so a failure can come from here as well as from this
      // block.
      CcViewMediaCardBinding binding_genuineView = CcViewMediaCardBinding.bind(genuineView);

      id = R.id.photo_view;
      CarPhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Reached only when all four outer lookups succeeded and both nested binds returned.
      return new CcViewLinksBinding(rootView, binding_genuineData, genuineTitle,
          binding_genuineView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
