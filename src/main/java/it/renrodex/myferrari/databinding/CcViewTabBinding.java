/*
 * Binds the cc_view_tab layout, which inflate adds straight into a parent the caller must supply,
 * so that parent becomes rootView and the four child views are found beneath it. bind looks up
 * alert, card, img and title in that order and stops at the first one that is absent. It then
 * throws a NullPointerException carrying that view's resource name, so it never returns a binding
 * with a null field.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class CcViewTabBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView alert;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Argument order differs from field order: card comes last, so any caller other than bind must
   * pass it after title.
   */
  public CcViewTabBinding(@NonNull View rootView, @NonNull AppCompatImageView alert,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView title,
      @NonNull CardView card) {
    this.rootView = rootView;
    this.alert = alert;
    this.card = card;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CcViewTabBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id holding the view that was not
    // found, and the code after the block turns that id into a name.
    missingId: {
      id = R.id.alert;
      AppCompatImageView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CcViewTabBinding(rootView, alert, img, title, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CcViewTabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, so
    // binding parent finds them as its children.
    inflater.inflate(R.layout.cc_view_tab, parent);
    return bind(parent);
  }
}
