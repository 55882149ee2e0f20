/*
 * Gives typed access to the views of the fragment_home_my_ferrari layout so callers reach each
 * child through a final field instead of searching the tree themselves. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up 28 child IDs in a fixed order and
 * passes them, with the root, to the constructor in one call. A binding is either complete or not
 * created at all, because bind throws on the first ID it cannot find. Since the fields are final
 * and set once, a binding stays tied to the single view tree it was built from.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.DealerView;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;
import it.renrodex.myferrari.view.UniversalHeaderView;
import it.renrodex.myferrari.view.circleindicator.CircleIndicatorRecyclerView;

public final class FragmentHomeMyFerrariBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts whatever view it receives to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionAddCar;

  @NonNull
  public final LinearLayout actionAddConfiguration;

  @NonNull
  public final LinearLayout actionAssistanceRequest;

  @NonNull
  public final ConstraintLayout assistanceContainer;

  @NonNull
  public final AppCompatTextView assistanceSubtitle;

  @NonNull
  public final AppCompatTextView assistanceTitle;

  @NonNull
  public final RecyclerView cars;

  @NonNull
  public final ConstraintLayout carsContainer;

  @NonNull
  public final EmptyStateView carsEmptyState;

  @NonNull
  public final UniversalHeaderView carsHeader;

  @NonNull
  public final CircleIndicatorRecyclerView carsIndicator;

  @NonNull
  public final ProgressBar carsLoader;

  @NonNull
  public final ConstraintLayout configurationContainer;

  @NonNull
  public final RecyclerView configurations;

  @NonNull
  public final EmptyStateView configurationsEmptyState;

  @NonNull
  public final UniversalHeaderView configurationsHeader;

  @NonNull
  public final ProgressBar configurationsLoader;

  @NonNull
  public final ConstraintLayout dealerContainer;

  @NonNull
  public final EmptyStateView dealerEmptyState;

  @NonNull
  public final ProgressBar dealerLoader;

  @NonNull
  public final DealerView dealerView;

  @NonNull
  public final AppCompatImageView icAssistance;

  @NonNull
  public final AppCompatImageView icAssistanceChevron;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout menuHome;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view exactly as given, with no null checks of its own; bind is what ensures every
   * argument was found, so calling this directly moves that duty to the caller.
   */
  public FragmentHomeMyFerrariBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionAddCar, @NonNull LinearLayout actionAddConfiguration,
      @NonNull LinearLayout actionAssistanceRequest,
      @NonNull ConstraintLayout assistanceContainer,
      @NonNull AppCompatTextView assistanceSubtitle, @NonNull AppCompatTextView assistanceTitle,
      @NonNull RecyclerView cars, @NonNull ConstraintLayout carsContainer,
      @NonNull EmptyStateView carsEmptyState, @NonNull UniversalHeaderView carsHeader,
      @NonNull CircleIndicatorRecyclerView carsIndicator, @NonNull ProgressBar carsLoader,
      @NonNull ConstraintLayout configurationContainer, @NonNull RecyclerView configurations,
      @NonNull EmptyStateView configurationsEmptyState,
      @NonNull UniversalHeaderView configurationsHeader, @NonNull ProgressBar configurationsLoader,
      @NonNull ConstraintLayout dealerContainer, @NonNull EmptyStateView dealerEmptyState,
      @NonNull ProgressBar dealerLoader, @NonNull DealerView dealerView,
      @NonNull AppCompatImageView icAssistance, @NonNull AppCompatImageView icAssistanceChevron,
      @NonNull LinearLayout mainContainer, @NonNull LinearLayout menuHome,
      @NonNull NestedScrollView scrollview, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionAddCar = actionAddCar;
    this.actionAddConfiguration = actionAddConfiguration;
    this.actionAssistanceRequest = actionAssistanceRequest;
    this.assistanceContainer = assistanceContainer;
    this.assistanceSubtitle = assistanceSubtitle;
    this.assistanceTitle = assistanceTitle;
    this.cars = cars;
    this.carsContainer = carsContainer;
    this.carsEmptyState = carsEmptyState;
    this.carsHeader = carsHeader;
    this.carsIndicator = carsIndicator;
    this.carsLoader = carsLoader;
    this.configurationContainer = configurationContainer;
    this.configurations = configurations;
    this.configurationsEmptyState = configurationsEmptyState;
    this.configurationsHeader = configurationsHeader;
    this.configurationsLoader = configurationsLoader;
    this.dealerContainer = dealerContainer;
    this.dealerEmptyState = dealerEmptyState;
    this.dealerLoader = dealerLoader;
    this.dealerView = dealerView;
    this.icAssistance = icAssistance;
    this.icAssistanceChevron = icAssistanceChevron;
    this.mainContainer = mainContainer;
    this.menuHome = menuHome;
    this.scrollview = scrollview;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root with its concrete
   * type and need no cast; it is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and its layout_ attributes from the
   * XML have no parent to be resolved against; use the three-argument form when a parent is
   * available.
   */
  @NonNull
  public static FragmentHomeMyFerrariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMyFerrariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than parent; parent
    // is still passed so the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.fragment_home_my_ferrari, parent, false);
    // Attaching is done here by hand instead; attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one from inflate; each lookup
   * searches below rootView, so an ID such as toolbar that also appears in other layouts still
   * resolves inside this tree.
   */
  @NonNull
  public static FragmentHomeMyFerrariBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    // Any lookup that finds nothing breaks out of this labeled block and skips the rest; getting
    // to the end means every lookup succeeded, and the method returns from inside the block. The
    // order of the checks decides which ID is reported when several are missing.
    missingId: {
      id = R.id.action_add_car;
      LinearLayout actionAddCar = ViewBindings.findChildViewById(rootView, id);
      if (actionAddCar == null) {
        break missingId;
      }

      id = R.id.action_add_configuration;
      LinearLayout actionAddConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (actionAddConfiguration == null) {
        break missingId;
      }

      id = R.id.action_assistance_request;
      LinearLayout actionAssistanceRequest = ViewBindings.findChildViewById(rootView, id);
      if (actionAssistanceRequest == null) {
        break missingId;
      }

      id = R.id.assistance_container;
      ConstraintLayout assistanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (assistanceContainer == null) {
        break missingId;
      }

      id = R.id.assistance_subtitle;
      AppCompatTextView assistanceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (assistanceSubtitle == null) {
        break missingId;
      }

      id = R.id.assistance_title;
      AppCompatTextView assistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (assistanceTitle == null) {
        break missingId;
      }

      id = R.id.cars;
      RecyclerView cars = ViewBindings.findChildViewById(rootView, id);
      if (cars == null) {
        break missingId;
      }

      id = R.id.cars_container;
      ConstraintLayout carsContainer = ViewBindings.findChildViewById(rootView, id);
      if (carsContainer == null) {
        break missingId;
      }

      id = R.id.cars_empty_state;
      EmptyStateView carsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (carsEmptyState == null) {
        break missingId;
      }

      id = R.id.cars_header;
      UniversalHeaderView carsHeader = ViewBindings.findChildViewById(rootView, id);
      if (carsHeader == null) {
        break missingId;
      }

      id = R.id.cars_indicator;
      CircleIndicatorRecyclerView carsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (carsIndicator == null) {
        break missingId;
      }

      id = R.id.cars_loader;
      ProgressBar carsLoader = ViewBindings.findChildViewById(rootView, id);
      if (carsLoader == null) {
        break missingId;
      }

      id = R.id.configuration_container;
      ConstraintLayout configurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (configurationContainer == null) {
        break missingId;
      }

      id = R.id.configurations;
      RecyclerView configurations = ViewBindings.findChildViewById(rootView, id);
      if (configurations == null) {
        break missingId;
      }

      id = R.id.configurations_empty_state;
      EmptyStateView configurationsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (configurationsEmptyState == null) {
        break missingId;
      }

      id = R.id.configurations_header;
      UniversalHeaderView configurationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (configurationsHeader == null) {
        break missingId;
      }

      id = R.id.configurations_loader;
      ProgressBar configurationsLoader = ViewBindings.findChildViewById(rootView, id);
      if (configurationsLoader == null) {
        break missingId;
      }

      id = R.id.dealer_container;
      ConstraintLayout dealerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealerContainer == null) {
        break missingId;
      }

      id = R.id.dealer_empty_state;
      EmptyStateView dealerEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (dealerEmptyState == null) {
        break missingId;
      }

      id = R.id.dealer_loader;
      ProgressBar dealerLoader = ViewBindings.findChildViewById(rootView, id);
      if (dealerLoader == null) {
        break missingId;
      }

      id = R.id.dealer_view;
      DealerView dealerView = ViewBindings.findChildViewById(rootView, id);
      if (dealerView == null) {
        break missingId;
      }

      id = R.id.ic_assistance;
      AppCompatImageView icAssistance = ViewBindings.findChildViewById(rootView, id);
      if (icAssistance == null) {
        break missingId;
      }

      id = R.id.ic_assistance_chevron;
      AppCompatImageView icAssistanceChevron = ViewBindings.findChildViewById(rootView, id);
      if (icAssistanceChevron == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.menu_home;
      LinearLayout menuHome = ViewBindings.findChildViewById(rootView, id);
      if (menuHome == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new FragmentHomeMyFerrariBinding((LinearLayout) rootView, actionAddCar,
          actionAddConfiguration, actionAssistanceRequest, assistanceContainer, assistanceSubtitle,
          assistanceTitle, cars, carsContainer, carsEmptyState, carsHeader, carsIndicator,
          carsLoader, configurationContainer, configurations, configurationsEmptyState,
          configurationsHeader, configurationsLoader, dealerContainer, dealerEmptyState, dealerLoader,
          dealerView, icAssistance, icAssistanceChevron, mainContainer, menuHome, scrollview,
          swipeToRefresh, toolbar);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full name, for
    // example a missing cars_empty_state is reported as it.renrodex.myferrari:id/cars_empty_state,
    // which points to the right XML element.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding and need no
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
