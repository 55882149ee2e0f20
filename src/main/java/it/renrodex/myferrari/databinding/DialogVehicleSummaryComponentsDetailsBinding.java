/*
 * Gives typed access to the vehicle summary components details dialog: a RecyclerView of details
 * and a toolbar under a ConstraintLayout root. The toolbar field uses the app's own Toolbar class
 * from the view package, not the platform or AndroidX one. Both inflate variants end in bind,
 * which looks up the list first and then the toolbar, and throws at the first one that is missing.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class DialogVehicleSummaryComponentsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView details;

  @NonNull
  public final Toolbar toolbar;

  private DialogVehicleSummaryComponentsDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView details, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.details = details;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehicleSummaryComponentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its layout_ attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleSummaryComponentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only on request. That step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_vehicle_summary_components_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleSummaryComponentsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // details is resolved before toolbar. If details is missing, the toolbar is never looked up
      // and the exception names details.
      id = R.id.details;
      RecyclerView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is typed as the app's own Toolbar, so a different toolbar class at this id
      // throws ClassCastException on assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogVehicleSummaryComponentsDetailsBinding((ConstraintLayout) rootView, details, toolbar);
    }
    // id still holds the id of the failed lookup and is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
