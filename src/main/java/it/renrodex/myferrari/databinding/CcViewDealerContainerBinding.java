/*
 * Binds the cc_view_dealer_container layout, a ConstraintLayout wrapping one dealer card. bind
 * locates the card by id dealer_view and delegates to CcViewDealerBinding.bind. A single bind call
 * therefore resolves both the wrapper and every view inside the card.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class CcViewDealerContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding whose rootView is the dealer_view card, not this container's root.
   */
  @NonNull
  public final CcViewDealerBinding dealerView;

  public CcViewDealerContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CcViewDealerBinding dealerView) {
    this.rootView = rootView;
    this.dealerView = dealerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcViewDealerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcViewDealerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cc_view_dealer_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcViewDealerContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dealer_view;
      View dealerView = ViewBindings.findChildViewById(rootView, id);
      if (dealerView == null) {
        break missingId;
      }
      // Any absent button, image, title or guideline inside the card makes
      // CcViewDealerBinding.bind throw with that child's id. Only an absent dealer_view reaches
      // the message below. The card view must also be a CardView for that bind's cast to succeed.
      CcViewDealerBinding binding_dealerView = CcViewDealerBinding.bind(dealerView);

      // The outer root must be a ConstraintLayout or this cast throws ClassCastException after the
      // card was already bound.
      return new CcViewDealerContainerBinding((ConstraintLayout) rootView, binding_dealerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
