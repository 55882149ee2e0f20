/*
 * Holds typed references to the views of the connected car detail screen, whose root is a
 * ConstraintLayout. The inflate methods load R.layout.activity_connected_car_detail and delegate
 * to bind. bind resolves thirteen child views in a fixed order, several of them the app's own
 * views from it.renrodex.myferrari.view.connected. It stops at the first missing id and throws a
 * NullPointerException with that id's resource name. Otherwise it passes the complete set to the
 * constructor, so no field is ever null.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.CardManualsView;
import it.renrodex.myferrari.view.Toolbar;
import it.renrodex.myferrari.view.connected.CCInfoView;
import it.renrodex.myferrari.view.connected.ConnectedDealerView;
import it.renrodex.myferrari.view.connected.ConnectedTabsView;
import it.renrodex.myferrari.view.connected.DriveStatisticsView;
import it.renrodex.myferrari.view.connected.LinksView;
import it.renrodex.myferrari.view.connected.LocationView;

public final class ActivityConnectedCarDetailBinding implements ViewBinding {
  /**
   * The outer layout, separate from mainContainer below; getRoot returns this one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar connectedOtherLoading;

  @NonNull
  public final ConnectedTabsView connectedTabs;

  @NonNull
  public final ConnectedDealerView dealerView;

  @NonNull
  public final CCInfoView infoView;

  @NonNull
  public final LinksView linksView;

  @NonNull
  public final LocationView location;

  /**
   * An inner ConstraintLayout found by id, distinct from the root even though both share the same
   * type.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final CardManualsView manualsView;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DriveStatisticsView tripStatisticsView;

  /**
   * The constructor assigns the fields in the same order as its parameters and does no validation
   * of its own.
   */
  public ActivityConnectedCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar connectedOtherLoading, @NonNull ConnectedTabsView connectedTabs,
      @NonNull ConnectedDealerView dealerView, @NonNull CCInfoView infoView,
      @NonNull LinksView linksView, @NonNull LocationView location,
      @NonNull ConstraintLayout mainContainer, @NonNull CardManualsView manualsView,
      @NonNull NestedScrollView scrollview, @NonNull View spacer,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbar,
      @NonNull DriveStatisticsView tripStatisticsView) {
    this.rootView = rootView;
    this.connectedOtherLoading = connectedOtherLoading;
    this.connectedTabs = connectedTabs;
    this.dealerView = dealerView;
    this.infoView = infoView;
    this.linksView = linksView;
    this.location = location;
    this.mainContainer = mainContainer;
    this.manualsView = manualsView;
    this.scrollview = scrollview;
    this.spacer = spacer;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tripStatisticsView = tripStatisticsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectedCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectedCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is then done by the addView call, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_connected_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout, since it is cast when the binding is built.
   */
  @NonNull
  public static ActivityConnectedCarDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id first means that, after a break, the code following the block can still report
      // which lookup failed.
      id = R.id.connected_other_loading;
      ProgressBar connectedOtherLoading = ViewBindings.findChildViewById(rootView, id);
      if (connectedOtherLoading == null) {
        break missingId;
      }

      id = R.id.connected_tabs;
      ConnectedTabsView connectedTabs = ViewBindings.findChildViewById(rootView, id);
      if (connectedTabs == null) {
        break missingId;
      }

      id = R.id.dealer_view;
      ConnectedDealerView dealerView = ViewBindings.findChildViewById(rootView, id);
      if (dealerView == null) {
        break missingId;
      }

      id = R.id.info_view;
      CCInfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.links_view;
      LinksView linksView = ViewBindings.findChildViewById(rootView, id);
      if (linksView == null) {
        break missingId;
      }

      id = R.id.location;
      LocationView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.manuals_view;
      CardManualsView manualsView = ViewBindings.findChildViewById(rootView, id);
      if (manualsView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // This resource id is camelCase, unlike the snake_case ids around it, so it must be
      // referenced exactly as R.id.swipeToRefresh.
      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Several layouts here bind R.id.toolbar; each lookup is scoped to its own rootView, so the
      // shared id does not collide.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trip_statistics_view;
      DriveStatisticsView tripStatisticsView = ViewBindings.findChildViewById(rootView, id);
      if (tripStatisticsView == null) {
        break missingId;
      }

      // All thirteen lookups succeeded by this point, so every argument passed is non-null.
      return new ActivityConnectedCarDetailBinding((ConstraintLayout) rootView, connectedOtherLoading,
          connectedTabs, dealerView, infoView, linksView, location, mainContainer, manualsView,
          scrollview, spacer, swipeToRefresh, toolbar, tripStatisticsView);
    }
    // Runs only after a break; getResourceName resolves the last stored id to a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
