/*
 * Binds the tab button layout, which has a root ConstraintLayout and one button found by id. The
 * inflate overloads inflate the layout and then call bind, and bind throws if the button cannot be
 * found, so the tabBtn field is always set.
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

public final class ItemEventCatalogButtonTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton tabBtn;

  public ItemEventCatalogButtonTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton tabBtn) {
    this.rootView = rootView;
    this.tabBtn = tabBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventCatalogButtonTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventCatalogButtonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached afterwards if asked, so bind
    // always gets the tab root and not the parent.
    View root = inflater.inflate(R.layout.item_event_catalog_button_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventCatalogButtonTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so if the break is taken, id is R.id.tab_btn.
      id = R.id.tab_btn;
      AppCompatButton tabBtn = ViewBindings.findChildViewById(rootView, id);
      if (tabBtn == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new ItemEventCatalogButtonTabBinding((ConstraintLayout) rootView, tabBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
