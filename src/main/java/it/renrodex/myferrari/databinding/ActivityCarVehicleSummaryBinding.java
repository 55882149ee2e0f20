/*
 * Gives typed access to the activity_car_vehicle_summary layout: its root ConstraintLayout and ten
 * children, among them the header, info, status and component-detail widgets, a loader and an
 * empty-state view. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing tree to bind. In both cases bind resolves the children one by one in a fixed
 * order and throws on the first missing one. Only a fully resolved tree produces a binding, so
 * every field in a returned instance is non-null.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;
import it.renrodex.myferrari.view.summary.vehicle.VehicleSummaryComponentDetailCard;
import it.renrodex.myferrari.view.summary.vehicle.VehicleSummaryCoverHeader;
import it.renrodex.myferrari.view.summary.vehicle.VehicleSummaryInfo;
import it.renrodex.myferrari.view.summary.vehicle.VehicleSummaryStatus;

public final class ActivityCarVehicleSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VehicleSummaryComponentDetailCard componentsDetailLink;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final VehicleSummaryCoverHeader headerImage;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final VehicleSummaryInfo info;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayoutCompat mainContainer;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final VehicleSummaryStatus status;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain field assignment in parameter order; no lookups and no checks happen here, which is why
   * bind does all resolution before calling it.
   */
  public ActivityCarVehicleSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull VehicleSummaryComponentDetailCard componentsDetailLink,
      @NonNull EmptyStateView emptyState, @NonNull VehicleSummaryCoverHeader headerImage,
      @NonNull AppCompatImageView headerSeparator, @NonNull VehicleSummaryInfo info,
      @NonNull ProgressBar loader, @NonNull LinearLayoutCompat mainContainer,
      @NonNull NestedScrollView scrollview, @NonNull VehicleSummaryStatus status,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.componentsDetailLink = componentsDetailLink;
    this.emptyState = emptyState;
    this.headerImage = headerImage;
    this.headerSeparator = headerSeparator;
    this.info = info;
    this.loader = loader;
    this.mainContainer = mainContainer;
    this.scrollview = scrollview;
    this.status = status;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarVehicleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, so the caller
    // gets a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarVehicleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself. attachToParent decides whether addView
    // attaches it, and when it is true the parent must be non-null for that call to succeed.
    View root = inflater.inflate(R.layout.activity_car_vehicle_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarVehicleSummaryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, reported in the exception below.
    int id;
    // Ten lookups run in this order, each one setting id first. If the loader is missing, for
    // example, the first five succeed, the sixth breaks out, and the exception names the loader
    // id.
    missingId: {
      id = R.id.components_detail_link;
      VehicleSummaryComponentDetailCard componentsDetailLink = ViewBindings.findChildViewById(rootView, id);
      if (componentsDetailLink == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.header_image;
      VehicleSummaryCoverHeader headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.header_separator;
      AppCompatImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      // The short id info is looked up like the others; a missing view with this id stops bind
      // just as the longer ids do.
      id = R.id.info;
      VehicleSummaryInfo info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayoutCompat mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.status;
      VehicleSummaryStatus status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every child is non-null at this point; the root must be a ConstraintLayout, because the
      // cast throws ClassCastException for any other type.
      return new ActivityCarVehicleSummaryBinding((ConstraintLayout) rootView,
          componentsDetailLink, emptyState, headerImage, headerSeparator, info, loader,
          mainContainer, scrollview, status, toolbar);
    }
    // Uses the id left by the failed lookup to build a message such as Missing required view with
    // ID: package:id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
