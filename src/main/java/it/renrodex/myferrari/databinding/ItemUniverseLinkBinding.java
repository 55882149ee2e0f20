/*
 * Binds the item_universe_link layout, whose root is a MaterialCardView, to typed references for
 * an arrow image, a cover image, a title text view, and two plain View children, footer and
 * ic_red_line. inflate produces the view tree and delegates to bind. bind resolves the five
 * children in declaration order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import it.renrodex.myferrari.R;

public final class ItemUniverseLinkBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView cover;

  /**
   * Typed only as View, so any view class in the layout satisfies the lookup, but callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final View icRedLine;

  @NonNull
  public final AppCompatTextView title;

  public ItemUniverseLinkBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView cover, @NonNull View footer,
      @NonNull View icRedLine, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cover = cover;
    this.footer = footer;
    this.icRedLine = icRedLine;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUniverseLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUniverseLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns this layout's root; when attaching,
    // addView below adds that same root to parent.
    View root = inflater.inflate(R.layout.item_universe_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUniverseLinkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ic_red_line;
      View icRedLine = ViewBindings.findChildViewById(rootView, id);
      if (icRedLine == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a MaterialCardView.
      return new ItemUniverseLinkBinding((MaterialCardView) rootView, arrow, cover, footer,
          icRedLine, title);
    }
    // Reached only through a break, and id then holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
