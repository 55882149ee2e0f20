/*
 * Binds the dealer-detail layout, exposing its root ConstraintLayout, a toolbar, a DealerView and
 * a favourite button. Both inflate paths go through bind, which looks the three children up by id
 * in turn. bind throws naming the first one it cannot find, so every field of a returned binding
 * is set.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.DealerView;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityDealerDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DealerView dealerView;

  @NonNull
  public final AppCompatButton setFavourite;

  @NonNull
  public final Toolbar toolbar;

  public ActivityDealerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DealerView dealerView, @NonNull AppCompatButton setFavourite,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dealerView = dealerView;
    this.setFavourite = setFavourite;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created on its own and the caller decides
    // where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding to it is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dealer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerDetailBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout missing only set_favourite passes the dealer_view check, then breaks
    // out at the second check with id still R.id.set_favourite, and that resource name goes into
    // the message.
    missingId: {
      id = R.id.dealer_view;
      DealerView dealerView = ViewBindings.findChildViewById(rootView, id);
      if (dealerView == null) {
        break missingId;
      }

      id = R.id.set_favourite;
      AppCompatButton setFavourite = ViewBindings.findChildViewById(rootView, id);
      if (setFavourite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityDealerDetailBinding((ConstraintLayout) rootView, dealerView, setFavourite,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
