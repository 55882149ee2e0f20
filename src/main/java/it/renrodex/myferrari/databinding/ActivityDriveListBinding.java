package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.DriveFilterView;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;
import it.renrodex.myferrari.view.recycler.expandable.ExpandableRecycler;

/**
 * The {@link ViewBinding} Binding class for the {@code activity_drive_list.xml} layout file.
 */
public final class ActivityDriveListBinding implements ViewBinding {
  public final LinearLayout root;

  public final @NonNull ExpandableRecycler drives;

  public final @NonNull EmptyStateView emptyState;

  public final @NonNull AppCompatImageView filter;

  public final @NonNull DriveFilterView filterView;

  public final @NonNull ProgressBar loader;

  public final @NonNull Toolbar toolbar;

  /**
   * Inflate a new view hierarchy from the specified xml resource without attaching it to a
   * parent.
   */
  public static @NonNull ActivityDriveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @NonNull LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is {@code true} and {@code parent} is
   * {@code null}.
   */
  public static @NonNull ActivityDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent by hand when asked, so bind sees the same
    // root whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_drive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to the given layout, matching all child views by ID. Throws
   * {@link NullPointerException} naming the first required view that is missing.
   */
  public static @NonNull ActivityDriveListBinding bind(@NonNull View root) {
    int id;
    // Views are checked in alphabetical order of their IDs, not in layout order, and only the
    // first missing one is reported. For example, a layout lacking both loader and toolbar names
    // only loader.
    missingId: {
      id = R.id.drives;
      ExpandableRecycler drives = ViewBindings.findChildViewById(root, id);
      if (drives == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(root, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.filter;
      AppCompatImageView filter = ViewBindings.findChildViewById(root, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_view;
      DriveFilterView filterView = ViewBindings.findChildViewById(root, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(root, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A missing child therefore shows as
      // NullPointerException before a wrong root type can show as ClassCastException.
      return new ActivityDriveListBinding((LinearLayout) root, drives, emptyState, filter,
          filterView, loader, toolbar);
    }
    // id still holds the ID of the lookup that broke out of the block above.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ActivityDriveListBinding(@NonNull LinearLayout root,
      @NonNull ExpandableRecycler drives, @NonNull EmptyStateView emptyState,
      @NonNull AppCompatImageView filter, @NonNull DriveFilterView filterView,
      @NonNull ProgressBar loader, @NonNull Toolbar toolbar) {
    this.root = root;
    this.drives = drives;
    this.emptyState = emptyState;
    this.filter = filter;
    this.filterView = filterView;
    this.loader = loader;
    this.toolbar = toolbar;
  }
}
