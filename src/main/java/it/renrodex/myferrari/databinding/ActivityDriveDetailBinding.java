/*
 * Binds the activity_drive_detail layout, which has a nested binding for the included detail view
 * and the app's Toolbar. inflate builds the tree and hands it to bind. bind looks up each required
 * child by id, builds the nested binding for detail_view along the way, and treats the
 * ConstraintLayout root as a named view too. The resulting holder exposes that root twice, once as
 * rootView and once as drives. bind throws a NullPointerException naming the first id that is not
 * found.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityDriveDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomDetailView;

  @NonNull
  public final AppBarLayout detailBar;

  /**
   * Holds the binding built over the child with id detail_view, not the raw view, so its inner
   * views are reached through it.
   */
  @NonNull
  public final ViewDriveDetailBinding detailView;

  /**
   * Refers to the same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout drives;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FloatingActionButton share;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final ProgressBar shareLoading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views as given. Callers of this constructor are responsible for passing the root as
   * both rootView and drives, as bind does.
   */
  public ActivityDriveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout bottomDetailView, @NonNull AppBarLayout detailBar,
      @NonNull ViewDriveDetailBinding detailView, @NonNull ConstraintLayout drives,
      @NonNull EmptyStateView emptyState, @NonNull ProgressBar loader,
      @NonNull ConstraintLayout mainContainer, @NonNull FloatingActionButton share,
      @NonNull FrameLayout shareLayout, @NonNull ProgressBar shareLoading,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomDetailView = bottomDetailView;
    this.detailBar = detailBar;
    this.detailView = detailView;
    this.drives = drives;
    this.emptyState = emptyState;
    this.loader = loader;
    this.mainContainer = mainContainer;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareLoading = shareLoading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root pointing at the inflated layout, not at parent, which bind
    // requires; parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_drive_detail, parent, false);
    // A true attachToParent needs a non-null parent. The root is attached before binding, so it
    // stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveDetailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks out of this block, leaving id set to that lookup, so
    // the error reports the earliest missing view in this order.
    missingId: {
      id = R.id.bottom_detail_view;
      CoordinatorLayout bottomDetailView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDetailView == null) {
        break missingId;
      }

      id = R.id.detail_bar;
      AppBarLayout detailBar = ViewBindings.findChildViewById(rootView, id);
      if (detailBar == null) {
        break missingId;
      }

      id = R.id.detail_view;
      View detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, so it is built even when a
      // later id turns out to be missing.
      ViewDriveDetailBinding binding_detailView = ViewDriveDetailBinding.bind(detailView);

      // The root layout itself is the "drives" view.
      ConstraintLayout drives = (ConstraintLayout) rootView;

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

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.share;
      FloatingActionButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      FrameLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_loading;
      ProgressBar shareLoading = ViewBindings.findChildViewById(rootView, id);
      if (shareLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // drives is passed twice, as rootView and as the drives field, so both fields refer to the
      // same root layout.
      return new ActivityDriveDetailBinding(drives, bottomDetailView, detailBar,
          binding_detailView, drives, emptyState, loader, mainContainer, share, shareLayout,
          shareLoading, toolbar);
    }
    // Reached only by a break; getResourceName gives the package-qualified name of the id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
