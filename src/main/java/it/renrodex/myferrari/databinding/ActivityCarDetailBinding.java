/*
 * Binds the activity_car_detail layout to twenty-four typed child views under a ConstraintLayout
 * root. Many of them are the app's own view classes. inflate builds the tree and hands its root to
 * bind. bind looks up every child by id in a fixed order and passes them all to the constructor.
 * If any id finds nothing, it throws and names that id. Because each field is final and bind
 * either finds every view or throws, a binding that exists has all its fields set.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.CarCoverView;
import it.renrodex.myferrari.view.CarGenuineView;
import it.renrodex.myferrari.view.CarInfoView;
import it.renrodex.myferrari.view.CarPhotoView;
import it.renrodex.myferrari.view.CardManualsView;
import it.renrodex.myferrari.view.DealerView;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;
import it.renrodex.myferrari.view.connected.ConnectedSettingView;
import it.renrodex.myferrari.view.connected.DriveStatisticsView;

public final class ActivityCarDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is distinct from mainContainer, which is a
   * separate ConstraintLayout child found by its own id.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionAddDocument;

  @NonNull
  public final AppCompatButton actionChangeCover;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final AppCompatButton actionEndOwnership;

  @NonNull
  public final AppCompatButton actionInterestToSell;

  @NonNull
  public final AppCompatButton actionNotificationCenter;

  @NonNull
  public final RecyclerView alerts;

  @NonNull
  public final CarCoverView coverContainer;

  @NonNull
  public final DealerView dealerContainer;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final CarGenuineView genuineContainer;

  @NonNull
  public final CarInfoView infoContainer;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final CardManualsView manualsView;

  @NonNull
  public final RecyclerView notifications;

  @NonNull
  public final CarPhotoView photosContainer;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatImageView sepAddDocument;

  @NonNull
  public final AppCompatImageView sepChangeCover;

  @NonNull
  public final AppCompatImageView sepEndOwnership;

  @NonNull
  public final AppCompatImageView sepInterestToSell;

  @NonNull
  public final ConnectedSettingView settingsView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DriveStatisticsView tripStatisticsView;

  /**
   * All twenty-five arguments are positional, and many share a type: five AppCompatButtons, four
   * AppCompatImageViews and two RecyclerViews. Swapping two of the same type still compiles, so
   * the call in bind must follow this parameter order exactly.
   */
  public ActivityCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionAddDocument, @NonNull AppCompatButton actionChangeCover,
      @NonNull LinearLayout actionContainer, @NonNull AppCompatButton actionEndOwnership,
      @NonNull AppCompatButton actionInterestToSell,
      @NonNull AppCompatButton actionNotificationCenter, @NonNull RecyclerView alerts,
      @NonNull CarCoverView coverContainer, @NonNull DealerView dealerContainer,
      @NonNull EmptyStateView emptyState, @NonNull CarGenuineView genuineContainer,
      @NonNull CarInfoView infoContainer, @NonNull ConstraintLayout mainContainer,
      @NonNull CardManualsView manualsView, @NonNull RecyclerView notifications,
      @NonNull CarPhotoView photosContainer, @NonNull NestedScrollView scrollview,
      @NonNull AppCompatImageView sepAddDocument, @NonNull AppCompatImageView sepChangeCover,
      @NonNull AppCompatImageView sepEndOwnership, @NonNull AppCompatImageView sepInterestToSell,
      @NonNull ConnectedSettingView settingsView, @NonNull Toolbar toolbar,
      @NonNull DriveStatisticsView tripStatisticsView) {
    this.rootView = rootView;
    this.actionAddDocument = actionAddDocument;
    this.actionChangeCover = actionChangeCover;
    this.actionContainer = actionContainer;
    this.actionEndOwnership = actionEndOwnership;
    this.actionInterestToSell = actionInterestToSell;
    this.actionNotificationCenter = actionNotificationCenter;
    this.alerts = alerts;
    this.coverContainer = coverContainer;
    this.dealerContainer = dealerContainer;
    this.emptyState = emptyState;
    this.genuineContainer = genuineContainer;
    this.infoContainer = infoContainer;
    this.mainContainer = mainContainer;
    this.manualsView = manualsView;
    this.notifications = notifications;
    this.photosContainer = photosContainer;
    this.scrollview = scrollview;
    this.sepAddDocument = sepAddDocument;
    this.sepChangeCover = sepChangeCover;
    this.sepEndOwnership = sepEndOwnership;
    this.sepInterestToSell = sepInterestToSell;
    this.settingsView = settingsView;
    this.toolbar = toolbar;
    this.tripStatisticsView = tripStatisticsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, not parent. Adding it
    // by hand afterwards means a true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view it was seeking. Only
    // a full pass through every check reaches the return at the end.
    missingId: {
      id = R.id.action_add_document;
      // findChildViewById is generic, so the type comes from this assignment. If the view under
      // this id has another class, the cast here throws ClassCastException rather than the
      // missing-id exception below.
      AppCompatButton actionAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (actionAddDocument == null) {
        break missingId;
      }

      id = R.id.action_change_cover;
      AppCompatButton actionChangeCover = ViewBindings.findChildViewById(rootView, id);
      if (actionChangeCover == null) {
        break missingId;
      }

      id = R.id.action_container;
      // actionContainer is bound as a LinearLayout, so the view with this id in the layout must be
      // a LinearLayout or a subclass of it.
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.action_end_ownership;
      AppCompatButton actionEndOwnership = ViewBindings.findChildViewById(rootView, id);
      if (actionEndOwnership == null) {
        break missingId;
      }

      id = R.id.action_interest_to_sell;
      AppCompatButton actionInterestToSell = ViewBindings.findChildViewById(rootView, id);
      if (actionInterestToSell == null) {
        break missingId;
      }

      id = R.id.action_notification_center;
      AppCompatButton actionNotificationCenter = ViewBindings.findChildViewById(rootView, id);
      if (actionNotificationCenter == null) {
        break missingId;
      }

      id = R.id.alerts;
      // alerts and notifications are both RecyclerViews but use separate ids, so each list needs
      // its own entry in the layout.
      RecyclerView alerts = ViewBindings.findChildViewById(rootView, id);
      if (alerts == null) {
        break missingId;
      }

      id = R.id.cover_container;
      // The next several lookups are typed as the app's own view classes. The layout must declare
      // those classes, or a subclass, under these ids for the assignments to succeed.
      CarCoverView coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.dealer_container;
      DealerView dealerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealerContainer == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.genuine_container;
      CarGenuineView genuineContainer = ViewBindings.findChildViewById(rootView, id);
      if (genuineContainer == null) {
        break missingId;
      }

      id = R.id.info_container;
      CarInfoView infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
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

      id = R.id.notifications;
      RecyclerView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.photos_container;
      CarPhotoView photosContainer = ViewBindings.findChildViewById(rootView, id);
      if (photosContainer == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // scrollview is typed as NestedScrollView. A plain ScrollView under this id would fail the
      // cast rather than report a missing id.
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sep_add_document;
      // These four separators share the AppCompatImageView type. Each must still be present,
      // because a null from any of them ends binding.
      AppCompatImageView sepAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (sepAddDocument == null) {
        break missingId;
      }

      id = R.id.sep_change_cover;
      AppCompatImageView sepChangeCover = ViewBindings.findChildViewById(rootView, id);
      if (sepChangeCover == null) {
        break missingId;
      }

      id = R.id.sep_end_ownership;
      AppCompatImageView sepEndOwnership = ViewBindings.findChildViewById(rootView, id);
      if (sepEndOwnership == null) {
        break missingId;
      }

      id = R.id.sep_interest_to_sell;
      AppCompatImageView sepInterestToSell = ViewBindings.findChildViewById(rootView, id);
      if (sepInterestToSell == null) {
        break missingId;
      }

      id = R.id.settings_view;
      ConnectedSettingView settingsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsView == null) {
        break missingId;
      }

      // This is the app's own it.renrodex.myferrari.view.Toolbar, so the layout must declare that
      // class under this id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trip_statistics_view;
      // This is the last lookup. If it fails, the exception reports trip_statistics_view only when
      // every earlier view was found.
      DriveStatisticsView tripStatisticsView = ViewBindings.findChildViewById(rootView, id);
      if (tripStatisticsView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Arguments follow the constructor's parameter
      // order, not just their types.
      return new ActivityCarDetailBinding((ConstraintLayout) rootView, actionAddDocument,
          actionChangeCover, actionContainer, actionEndOwnership, actionInterestToSell,
          actionNotificationCenter, alerts, coverContainer, dealerContainer, emptyState,
          genuineContainer, infoContainer, mainContainer, manualsView, notifications,
          photosContainer, scrollview, sepAddDocument, sepChangeCover, sepEndOwnership,
          sepInterestToSell, settingsView, toolbar, tripStatisticsView);
    }
    // getResourceName turns the failing id into a readable name in the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
