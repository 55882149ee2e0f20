/*
 * Wraps a layout whose root is itself a single text view, so rootView and dealerTitle always refer
 * to the same AppCompatTextView object. Both inflate overloads inflate the layout unattached, add
 * it to the parent only on request, and pass the root to bind, which builds the holder by casting
 * rather than by looking up children.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import it.renrodex.myferrari.R;

public final class ItemDealerHeaderBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView dealerTitle;

  public ItemDealerHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView dealerTitle) {
    this.rootView = rootView;
    this.dealerTitle = dealerTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_dealer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, so a layout root of any other class fails here with
    // ClassCastException.
    AppCompatTextView dealerTitle = (AppCompatTextView) rootView;

    return new ItemDealerHeaderBinding((AppCompatTextView) rootView, dealerTitle);
  }
}
