/*
 * Binds the item_media_adapter layout's image, play icon and selection container to typed fields.
 * inflate builds the tree and passes its root to bind, which finds each required child by id and
 * builds the binding only when all of them are present. The root itself fills both rootView and
 * mainContainer, so those two fields refer to the same object.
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

public final class ItemMediaAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final ConstraintLayout selectView;

  public ItemMediaAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatImageView playIcon, @NonNull ConstraintLayout selectView) {
    this.rootView = rootView;
    this.image = image;
    this.mainContainer = mainContainer;
    this.playIcon = playIcon;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the branch below does, so a caller asking for
    // attachment must supply a non-null parent.
    View root = inflater.inflate(R.layout.item_media_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root view is the main container itself.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.play_icon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.select_view;
      ConstraintLayout selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      return new ItemMediaAdapterBinding(mainContainer, image, mainContainer, playIcon,
          selectView);
    }
    // Converts the id left by the failed lookup into its resource name for the message; only
    // image, play_icon or select_view can end up here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
