/*
 * Binds the item_small_link_adapter layout, rooted at a CardView that holds a footer
 * ConstraintLayout, two images and a title text view. Both inflate methods end in bind, which
 * looks up the four children by id in the order footer, ic_red_line, img_cover, txt_title. It
 * throws on the first one absent, so a returned binding has every field set.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemSmallLinkAdapterBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root view to it. A layout with another root type
   * fails there.
   */
  public final CardView root;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final AppCompatImageView icRedLine;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public static ItemSmallLinkAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no LayoutParams from the root's layout_* attributes, so the
    // caller adds the view later.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemSmallLinkAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind casts. If
    // attaching is asked for, it is done next by addView.
    View root = inflater.inflate(R.layout.item_small_link_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ItemSmallLinkAdapterBinding(CardView root, ConstraintLayout footer,
      AppCompatImageView icRedLine, AppCompatImageView imgCover, AppCompatTextView txtTitle) {
    this.root = root;
    this.footer = footer;
    this.icRedLine = icRedLine;
    this.imgCover = imgCover;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemSmallLinkAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ic_red_line;
      AppCompatImageView icRedLine = ViewBindings.findChildViewById(rootView, id);
      if (icRedLine == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemSmallLinkAdapterBinding((CardView) rootView, footer, icRedLine, imgCover,
          txtTitle);
    }
    // Reached only through a break. id names the first child found absent, and it is turned into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
