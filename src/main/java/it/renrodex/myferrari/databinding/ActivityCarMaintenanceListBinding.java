/*
 * Wraps the activity_car_maintenance_list layout in a ViewBinding that holds its root
 * ConstraintLayout and seven children, found by id. Both inflate overloads end in bind, which
 * looks up each child and passes all of them to the constructor in one step. The result is
 * immutable. The premium section is exposed as a nested binding, not as a plain view.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.CarMaintenanceView;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityCarMaintenanceListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CarMaintenanceView campaignContainer;

  @NonNull
  public final CarMaintenanceView contractContainer;

  @NonNull
  public final CarMaintenanceView historyContainer;

  @NonNull
  public final LinearLayoutCompat mainContainer;

  /**
   * Built in bind from the view found under premium_container, so the premium section's own
   * children are reached through this nested binding.
   */
  @NonNull
  public final ViewMaintenancePremiumBinding premiumContainer;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  public ActivityCarMaintenanceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarMaintenanceView campaignContainer, @NonNull CarMaintenanceView contractContainer,
      @NonNull CarMaintenanceView historyContainer, @NonNull LinearLayoutCompat mainContainer,
      @NonNull ViewMaintenancePremiumBinding premiumContainer,
      @NonNull NestedScrollView scrollview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.campaignContainer = campaignContainer;
    this.contractContainer = contractContainer;
    this.historyContainer = historyContainer;
    this.mainContainer = mainContainer;
    this.premiumContainer = premiumContainer;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached, and the caller
    // must place it in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself and the parent
    // only supplies layout parameters. The explicit addView does the attaching, so attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_car_maintenance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarMaintenanceListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, reported in the exception below.
    int id;
    // The lookups run in a fixed order, and id is set before each one, so a break leaves id at the
    // first child not found. For example, if only the toolbar is missing, the six earlier lookups
    // succeed and id stays at R.id.toolbar.
    missingId: {
      id = R.id.campaign_container;
      CarMaintenanceView campaignContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignContainer == null) {
        break missingId;
      }

      id = R.id.contract_container;
      CarMaintenanceView contractContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractContainer == null) {
        break missingId;
      }

      id = R.id.history_container;
      CarMaintenanceView historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayoutCompat mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.premium_container;
      // This lookup keeps a plain View, because it is used only to build the nested premium
      // binding on the next line.
      View premiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumContainer == null) {
        break missingId;
      }
      ViewMaintenancePremiumBinding binding_premiumContainer = ViewMaintenancePremiumBinding.bind(premiumContainer);

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes bind
      // fail with ClassCastException instead of the missing-view error.
      return new ActivityCarMaintenanceListBinding((ConstraintLayout) rootView, campaignContainer,
          contractContainer, historyContainer, mainContainer, binding_premiumContainer, scrollview,
          toolbar);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so the
    // message ends with, for example, id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
