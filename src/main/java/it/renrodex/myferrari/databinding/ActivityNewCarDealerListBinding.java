/*
 * Gives typed handles to the six child views of the activity_new_car_dealer_list layout, all under
 * a ConstraintLayout root. These include a search field with its container and title, a
 * RecyclerView, a progress bar and a Toolbar. Inflation and binding are split: inflate builds and
 * optionally attaches the view tree, and bind walks it by id and either constructs the binding or
 * throws. The resulting object holds only view references and no other state.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityNewCarDealerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dealers;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatEditText search;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout; it is found by id like the other
   * children, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final AppCompatTextView titleSearch;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNewCarDealerListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView dealers, @NonNull ProgressBar loader, @NonNull AppCompatEditText search, @NonNull ConstraintLayout searchContainer, @NonNull AppCompatTextView titleSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dealers = dealers;
    this.loader = loader;
    this.search = search;
    this.searchContainer = searchContainer;
    this.titleSearch = titleSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCarDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCarDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent; attaching happens manually so the
    // returned view is always this layout's root.
    View root = inflater.inflate(R.layout.activity_new_car_dealer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCarDealerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go dealers, loader, search, search_container, title_search, toolbar. A missing
    // loader, for instance, ends the search there and the exception names loader.
    missingId: {
      id = R.id.dealers;
      RecyclerView dealers = ViewBindings.findChildViewById(rootView, id);
      if (dealers == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_container;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.title_search;
      AppCompatTextView titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only after all six children are found, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityNewCarDealerListBinding((ConstraintLayout) rootView, dealers, loader, search, searchContainer, titleSearch, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
