/*
 * Binds the dealer-list layout: an ActivityToolbar, a RecyclerView of dealers, an empty-state
 * view, a progress bar and a set of search views (a container, a title, a TextInputLayout, its
 * edit text and a result label). The inflate overloads create the tree and delegate to bind. bind
 * resolves nine children by id in the order the fields are declared and either returns a fully
 * populated binding or throws naming the first absent id. The loader, the empty state and the list
 * are all required, so the layout must contain each of them.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.ActivityToolbar;

public final class ActivityDealerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dealers;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final ProgressBar loader;

  /**
   * Here search is a TextInputLayout and the editable text is searchText. The same R.id.search
   * names an AppCompatEditText in the country-list binding, so each binding depends on the view
   * type used in its own layout.
   */
  @NonNull
  public final TextInputLayout search;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final AppCompatTextView searchResult;

  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final AppCompatTextView titleSearch;

  /**
   * Typed as ActivityToolbar rather than the Toolbar used by the other bindings, so the view with
   * id toolbar in this layout must be that class, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ActivityToolbar toolbar;

  public ActivityDealerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dealers, @NonNull EmptyStateView emptyState,
      @NonNull ProgressBar loader, @NonNull TextInputLayout search,
      @NonNull ConstraintLayout searchContainer, @NonNull AppCompatTextView searchResult,
      @NonNull TextInputEditText searchText, @NonNull AppCompatTextView titleSearch,
      @NonNull ActivityToolbar toolbar) {
    this.rootView = rootView;
    this.dealers = dealers;
    this.emptyState = emptyState;
    this.loader = loader;
    this.search = search;
    this.searchContainer = searchContainer;
    this.searchResult = searchResult;
    this.searchText = searchText;
    this.titleSearch = titleSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is a separate step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dealer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break reports the first missing view. For example, if
    // dealers, empty_state and loader are found but search is absent, the fourth check breaks out
    // with id still R.id.search, and nothing after it is checked.
    missingId: {
      id = R.id.dealers;
      RecyclerView dealers = ViewBindings.findChildViewById(rootView, id);
      if (dealers == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_container;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_result;
      AppCompatTextView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.title_search;
      AppCompatTextView titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActivityToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityDealerListBinding((ConstraintLayout) rootView, dealers, emptyState, loader,
          search, searchContainer, searchResult, searchText, titleSearch, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, e.g. "it.renrodex.myferrari:id/loader" when the
    // loader is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
