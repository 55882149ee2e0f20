/*
 * Binds the fragment_event_catalog_category layout. inflate creates the tree and passes its root
 * to bind. bind finds the empty-state view, the items LinearLayout, the progress bar and the
 * NestedScrollView by ID, then wraps them with the root in a holder of final fields. A missing ID
 * stops bind at that point with an exception naming it.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;

public final class FragmentEventCatalogCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Only stores the references; bind is the path that checks they exist.
   */
  public FragmentEventCatalogCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView emptyState, @NonNull LinearLayout itemsContainer,
      @NonNull ProgressBar loader, @NonNull NestedScrollView scrollview) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.itemsContainer = itemsContainer;
    this.loader = loader;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A given parent only
    // supplies LayoutParams, and passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_catalog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventCatalogCategoryBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order empty_state, items_container, loader, scrollview. The first null
    // breaks out with id still holding that ID. For example, a layout lacking only loader reports
    // loader, and scrollview is never checked.
    missingId: {
      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.items_container;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEventCatalogCategoryBinding((ConstraintLayout) rootView, emptyState,
          itemsContainer, loader, scrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
