/*
 * Wraps the activity_requests_sent layout, whose root is a LinearLayout. It exposes the category
 * filter view, empty-state view, filter icon, loader, requests RecyclerView, toolbar and toolbar
 * container. The inflate overloads build the view tree and pass it to bind, which checks the seven
 * children in a fixed order. bind either returns the binding or throws for the first one missing.
 * The binding reads and changes nothing on the views; it only keeps references to them.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.CategoryFilterView;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityRequestsSentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CategoryFilterView categoriesFilterView;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView requests;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  public ActivityRequestsSentBinding(@NonNull LinearLayout rootView,
      @NonNull CategoryFilterView categoriesFilterView, @NonNull EmptyStateView emptyState,
      @NonNull AppCompatImageView filter, @NonNull ProgressBar loader,
      @NonNull RecyclerView requests, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.categoriesFilterView = categoriesFilterView;
    this.emptyState = emptyState;
    this.filter = filter;
    this.loader = loader;
    this.requests = requests;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestsSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestsSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take parent's layout params while attachment
    // stays under the flag below. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_requests_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestsSentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.categories_filter_view;
      // Lookups run in this fixed order and the first null ends the search, so if filter and
      // requests are both absent only filter is reported.
      CategoryFilterView categoriesFilterView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFilterView == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.filter;
      AppCompatImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.requests;
      RecyclerView requests = ViewBindings.findChildViewById(rootView, id);
      if (requests == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // A view found under toolbar_container that is not a ConstraintLayout throws
      // ClassCastException at this assignment, since the generic lookup casts to the declared
      // type.
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityRequestsSentBinding((LinearLayout) rootView, categoriesFilterView,
          emptyState, filter, loader, requests, toolbar, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
