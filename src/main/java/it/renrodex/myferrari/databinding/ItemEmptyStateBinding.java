/*
 * Wraps a layout whose root is an EmptyStateView, so rootView and emptyState always hold the same
 * object. inflate inflates without attaching, attaches on request, and calls bind, which casts the
 * root instead of searching for children.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;

public final class ItemEmptyStateBinding implements ViewBinding {
  @NonNull
  public final EmptyStateView rootView;

  @NonNull
  public final EmptyStateView emptyState;

  public ItemEmptyStateBinding(@NonNull EmptyStateView rootView,
      @NonNull EmptyStateView emptyState) {
    this.rootView = rootView;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public EmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the EmptyStateView root rather than the parent.
    View root = inflater.inflate(R.layout.item_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyStateBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull is not enforced at run time for callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check: a layout root of another class throws ClassCastException
    // here.
    EmptyStateView emptyState = (EmptyStateView) rootView;

    return new ItemEmptyStateBinding((EmptyStateView) rootView, emptyState);
  }
}
