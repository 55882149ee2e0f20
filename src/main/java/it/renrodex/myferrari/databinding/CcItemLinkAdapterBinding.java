/*
 * Binds the cc_item_link_adapter layout, a ConstraintLayout root holding one nested link card.
 * bind finds the card view by id and hands it to CcViewLinkCardBinding.bind. The result therefore
 * carries a binding for the card's own children, not the bare view.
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

public final class CcItemLinkAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of the nested card, built from the view with id link_view.
   */
  @NonNull
  public final CcViewLinkCardBinding linkView;

  public CcItemLinkAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CcViewLinkCardBinding linkView) {
    this.rootView = rootView;
    this.linkView = linkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcItemLinkAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcItemLinkAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cc_item_link_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcItemLinkAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.link_view;
      View linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }
      // Lookups inside the card are left to CcViewLinkCardBinding.bind, which receives only
      // linkView, not the outer root.
      CcViewLinkCardBinding binding_linkView = CcViewLinkCardBinding.bind(linkView);

      return new CcItemLinkAdapterBinding((ConstraintLayout) rootView, binding_linkView);
    }
    // Reached only when link_view itself is absent; the message then names link_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
