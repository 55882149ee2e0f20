/*
 * Binds the dealer_view layout, which inflate merges directly into a required parent, so that
 * parent serves as rootView. bind looks up eight child views in a fixed order: the dealer card,
 * address and title text, call and request buttons, cover image, the app's UniversalHeaderView
 * header and a plain gradient view. It stops at the first missing one, turns that ID into its
 * resource name and throws a NullPointerException, so it never returns a binding with a null
 * field.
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

import com.google.android.material.card.MaterialCardView;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.UniversalHeaderView;

public final class DealerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialCardView cardDealer;

  @NonNull
  public final AppCompatTextView dealerAddress;

  @NonNull
  public final AppCompatButton dealerCall;

  @NonNull
  public final AppCompatImageView dealerCover;

  @NonNull
  public final UniversalHeaderView dealerHeader;

  @NonNull
  public final AppCompatButton dealerRequest;

  @NonNull
  public final AppCompatTextView dealerTitle;

  @NonNull
  public final View gradientView;

  public DealerViewBinding(@NonNull View rootView, @NonNull MaterialCardView cardDealer,
      @NonNull AppCompatTextView dealerAddress, @NonNull AppCompatButton dealerCall,
      @NonNull AppCompatImageView dealerCover, @NonNull UniversalHeaderView dealerHeader,
      @NonNull AppCompatButton dealerRequest, @NonNull AppCompatTextView dealerTitle,
      @NonNull View gradientView) {
    this.rootView = rootView;
    this.cardDealer = cardDealer;
    this.dealerAddress = dealerAddress;
    this.dealerCall = dealerCall;
    this.dealerCover = dealerCover;
    this.dealerHeader = dealerHeader;
    this.dealerRequest = dealerRequest;
    this.dealerTitle = dealerTitle;
    this.gradientView = gradientView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID gets reported when several views are missing, because only
    // the first absent one reaches the message.
    missingId: {
      id = R.id.card_dealer;
      MaterialCardView cardDealer = ViewBindings.findChildViewById(rootView, id);
      if (cardDealer == null) {
        break missingId;
      }

      id = R.id.dealer_address;
      AppCompatTextView dealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dealerAddress == null) {
        break missingId;
      }

      id = R.id.dealer_call;
      AppCompatButton dealerCall = ViewBindings.findChildViewById(rootView, id);
      if (dealerCall == null) {
        break missingId;
      }

      id = R.id.dealer_cover;
      AppCompatImageView dealerCover = ViewBindings.findChildViewById(rootView, id);
      if (dealerCover == null) {
        break missingId;
      }

      id = R.id.dealer_header;
      // The found view is assigned to UniversalHeaderView, so a view of another class with this ID
      // fails with ClassCastException instead of the missing-view error.
      UniversalHeaderView dealerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dealerHeader == null) {
        break missingId;
      }

      id = R.id.dealer_request;
      AppCompatButton dealerRequest = ViewBindings.findChildViewById(rootView, id);
      if (dealerRequest == null) {
        break missingId;
      }

      id = R.id.dealer_title;
      AppCompatTextView dealerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealerTitle == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      // Typed as plain View, so any view class with this ID is accepted.
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      return new DealerViewBinding(rootView, cardDealer, dealerAddress, dealerCall, dealerCover,
          dealerHeader, dealerRequest, dealerTitle, gradientView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DealerViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time; this check gives a null parent an
    // explicit NullPointerException before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent ends up holding the inflated children, which is why bind receives parent rather than
    // a separate inflated root.
    inflater.inflate(R.layout.dealer_view, parent);
    return bind(parent);
  }
}
