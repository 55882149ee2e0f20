/*
 * Exposes the five child views of the activity_news_list layout as typed fields after checking
 * that each exists under a ConstraintLayout root. These are a category filter, an empty-state
 * view, a filter image, a progress bar and a RecyclerView. Construction always flows through bind,
 * which both inflate overloads call after inflating activity_news_list; bind can also wrap a root
 * inflated elsewhere.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CategoryFilterView categoriesFilter;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView news;

  /**
   * All six arguments are already non-null; the constructor only stores them.
   */
  private ActivityNewsListBinding(@NonNull ConstraintLayout rootView, @NonNull CategoryFilterView categoriesFilter, @NonNull EmptyStateView emptyState, @NonNull AppCompatImageView filter, @NonNull ProgressBar loader, @NonNull RecyclerView news) {
    this.rootView = rootView;
    this.categoriesFilter = categoriesFilter;
    this.emptyState = emptyState;
    this.filter = filter;
    this.loader = loader;
    this.news = news;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the result is its own root; a supplied parent still
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each check writes id before searching, so the labelled break lands at the throw with the id
    // that failed. With empty_state missing, filter, loader and news are never looked up.
    missingId: {
      id = R.id.categories_filter;
      CategoryFilterView categoriesFilter = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFilter == null) {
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

      id = R.id.news;
      RecyclerView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      // The cast requires the root of activity_news_list to be a ConstraintLayout; reaching this
      // line means all five lookups succeeded.
      return new ActivityNewsListBinding((ConstraintLayout) rootView, categoriesFilter, emptyState, filter, loader, news);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
