/*
 * Binds the activity_connected_car_charger_select_vehicle layout: a ConstraintLayout root holding
 * a RecyclerView, a header and a footer text view, one more text view and a Toolbar. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves the five views by id in a fixed
 * order and returns the holder only when all of them exist; otherwise it throws with the name of
 * the first missing id.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityConnectedCarChargerSelectVehicleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addToMyGrage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView selectVehicleFooter;

  @NonNull
  public final AppCompatTextView selectVehicleHeader;

  @NonNull
  public final Toolbar toolbar;

  public ActivityConnectedCarChargerSelectVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addToMyGrage, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView selectVehicleFooter,
      @NonNull AppCompatTextView selectVehicleHeader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addToMyGrage = addToMyGrage;
    this.recycler = recycler;
    this.selectVehicleFooter = selectVehicleFooter;
    this.selectVehicleHeader = selectVehicleHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectedCarChargerSelectVehicleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach, so the result is a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectedCarChargerSelectVehicleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout params here, and the addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_connected_car_charger_select_vehicle, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectedCarChargerSelectVehicleBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported: if both header and footer are
    // missing, id stops at select_vehicle_footer because it is checked first.
    missingId: {
      id = R.id.add_to_myGrage;
      AppCompatTextView addToMyGrage = ViewBindings.findChildViewById(rootView, id);
      if (addToMyGrage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.select_vehicle_footer;
      AppCompatTextView selectVehicleFooter = ViewBindings.findChildViewById(rootView, id);
      if (selectVehicleFooter == null) {
        break missingId;
      }

      id = R.id.select_vehicle_header;
      AppCompatTextView selectVehicleHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectVehicleHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every field is non-null by this point; the root cast throws ClassCastException for a view
      // that is not a ConstraintLayout.
      return new ActivityConnectedCarChargerSelectVehicleBinding((ConstraintLayout) rootView,
          addToMyGrage, recycler, selectVehicleFooter, selectVehicleHeader, toolbar);
    }
    // getResourceName gives the layout's name for the id, so the NullPointerException names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
