/*
 * Wraps a FrameLayout row whose only bound child is an EmptyStateView with the id empty_state.
 * inflate builds the row, attaches it only when asked, and calls bind, which looks the child up
 * under the root and throws with its resource name if it is absent.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;

public final class ItemDriveEmptyStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyStateView emptyState;

  public ItemDriveEmptyStateBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyStateView emptyState) {
    this.rootView = rootView;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drive_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveEmptyStateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.empty_state;
      // The search covers views below the root only, so an EmptyStateView serving as the root
      // itself would not be matched here.
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      // With a single lookup, the error path below can only ever report empty_state.
      return new ItemDriveEmptyStateBinding((FrameLayout) rootView, emptyState);
    }
    // getResourceName turns the int id into a name of the form package:id/empty_state for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
