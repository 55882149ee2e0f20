/*
 * Keeps direct references to one dealer list row: address and title text views, a favourite image
 * button and their ConstraintLayout root. Both inflate overloads load R.layout.item_dealer_adapter
 * and pass the result to bind. bind resolves the three children in a fixed order and throws naming
 * the first one absent from the layout. The instance holds only these final view fields.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemDealerAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dealerAddress;

  @NonNull
  public final AppCompatTextView dealerTitle;

  /**
   * Declared as an AppCompatImageButton, so the view under ic_favourite must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton icFavourite;

  public ItemDealerAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dealerAddress, @NonNull AppCompatTextView dealerTitle,
      @NonNull AppCompatImageButton icFavourite) {
    this.rootView = rootView;
    this.dealerAddress = dealerAddress;
    this.dealerTitle = dealerTitle;
    this.icFavourite = icFavourite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; addView below attaches the root only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dealer_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dealer_address, dealer_title, then ic_favourite. If dealer_title is missing,
    // ic_favourite is skipped and the message names dealer_title.
    missingId: {
      id = R.id.dealer_address;
      AppCompatTextView dealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dealerAddress == null) {
        break missingId;
      }

      id = R.id.dealer_title;
      AppCompatTextView dealerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealerTitle == null) {
        break missingId;
      }

      id = R.id.ic_favourite;
      AppCompatImageButton icFavourite = ViewBindings.findChildViewById(rootView, id);
      if (icFavourite == null) {
        break missingId;
      }

      return new ItemDealerAdapterBinding((ConstraintLayout) rootView, dealerAddress, dealerTitle,
          icFavourite);
    }
    // Reached only through a break. id then holds the missing child's ID, which is resolved to its
    // full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
