/*
 * Wraps an inflated activity_event_catalog_categories layout: inflate builds the tree and hands
 * its root to bind. bind looks up the empty state view, the category RecyclerView and the progress
 * bar by id, then either returns a binding holding all three or throws naming the first id it
 * could not find. Callers reach the views through the final fields and the root through getRoot.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;

public final class ActivityEventCatalogCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final RecyclerView eventCategories;

  @NonNull
  public final ProgressBar loader;

  /**
   * Private, so bind is the only way in, and every field is set from a view already checked to be
   * non-null.
   */
  private ActivityEventCatalogCategoriesBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyStateView emptyState, @NonNull RecyclerView eventCategories, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.eventCategories = eventCategories;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventCatalogCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventCatalogCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, yet
    // returns the layout's own root rather than the parent, which is what bind needs; attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.activity_event_catalog_categories, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventCatalogCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.event_categories;
      RecyclerView eventCategories = ViewBindings.findChildViewById(rootView, id);
      if (eventCategories == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityEventCatalogCategoriesBinding((ConstraintLayout) rootView, emptyState, eventCategories, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
