/*
 * Binds the activity_car_list layout to eight typed child views under a LinearLayout root. inflate
 * builds the tree and hands its root to bind. bind looks up every child by id and constructs the
 * binding. It throws, naming the first missing id, if any lookup returns null. Unlike the
 * ConstraintLayout-rooted bindings, this one casts and returns its root as a LinearLayout.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityCarListBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. It is typed LinearLayout to match the
   * cast in bind.
   */
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 cars;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final ProgressBar loader;

  /**
   * search and searchText are looked up separately by their own ids. Having one does not guarantee
   * the other, and bind requires both.
   */
  @NonNull
  public final TextInputLayout search;

  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  public ActivityCarListBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 cars,
      @NonNull EmptyStateView emptyState, @NonNull ProgressBar loader,
      @NonNull TextInputLayout search, @NonNull TextInputEditText searchText,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cars = cars;
    this.emptyState = emptyState;
    this.loader = loader;
    this.search = search;
    this.searchText = searchText;
    this.swipeToRefresh = swipeToRefresh;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view passed to bind is the layout root itself. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view. If several
    // are absent, the earliest check in this order is the one reported.
    missingId: {
      id = R.id.cars;
      ViewPager2 cars = ViewBindings.findChildViewById(rootView, id);
      if (cars == null) {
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
      // The generic lookup takes its type from this assignment. A view of another class under this
      // id throws ClassCastException instead of the missing-id exception.
      TextInputLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // This id is written in camel case, so the layout must use exactly swipeToRefresh, not an
      // underscored form.
      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if bind
      // received a root that is not a LinearLayout.
      return new ActivityCarListBinding((LinearLayout) rootView, cars, emptyState, loader, search,
          searchText, swipeToRefresh, tabs, toolbar);
    }
    // Example: with tabs missing, every earlier check passes and id is R.id.tabs at the break. The
    // message then ends with a name in the form package:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
