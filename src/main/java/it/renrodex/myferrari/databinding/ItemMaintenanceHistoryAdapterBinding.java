/*
 * Binds the item_maintenance_history_adapter layout's six text views to typed fields on a
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind, which looks up
 * each child by id and calls the constructor only after all of them are found. If a child is
 * missing, bind throws a NullPointerException naming that id rather than leaving a null field.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemMaintenanceHistoryAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleDateIn;

  @NonNull
  public final AppCompatTextView titleDateOut;

  @NonNull
  public final AppCompatTextView titleKm;

  @NonNull
  public final AppCompatTextView txtDateIn;

  @NonNull
  public final AppCompatTextView txtDateOut;

  @NonNull
  public final AppCompatTextView txtKm;

  /**
   * The constructor checks nothing itself; bind is the path that confirms each view exists before
   * calling it.
   */
  public ItemMaintenanceHistoryAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleDateIn, @NonNull AppCompatTextView titleDateOut,
      @NonNull AppCompatTextView titleKm, @NonNull AppCompatTextView txtDateIn,
      @NonNull AppCompatTextView txtDateOut, @NonNull AppCompatTextView txtKm) {
    this.rootView = rootView;
    this.titleDateIn = titleDateIn;
    this.titleDateOut = titleDateOut;
    this.titleKm = titleKm;
    this.txtDateIn = txtDateIn;
    this.txtDateOut = txtDateOut;
    this.txtKm = txtKm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the root. Attaching is
    // always left to the branch below, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_maintenance_history_adapter, parent, false);
    // When the flag is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceHistoryAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The checks follow field order, so if title_date_in and txt_km are both absent, the message
      // names title_date_in.
      id = R.id.title_date_in;
      AppCompatTextView titleDateIn = ViewBindings.findChildViewById(rootView, id);
      if (titleDateIn == null) {
        break missingId;
      }

      id = R.id.title_date_out;
      AppCompatTextView titleDateOut = ViewBindings.findChildViewById(rootView, id);
      if (titleDateOut == null) {
        break missingId;
      }

      id = R.id.title_km;
      AppCompatTextView titleKm = ViewBindings.findChildViewById(rootView, id);
      if (titleKm == null) {
        break missingId;
      }

      id = R.id.txt_date_in;
      AppCompatTextView txtDateIn = ViewBindings.findChildViewById(rootView, id);
      if (txtDateIn == null) {
        break missingId;
      }

      id = R.id.txt_date_out;
      AppCompatTextView txtDateOut = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOut == null) {
        break missingId;
      }

      id = R.id.txt_km;
      AppCompatTextView txtKm = ViewBindings.findChildViewById(rootView, id);
      if (txtKm == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ItemMaintenanceHistoryAdapterBinding((ConstraintLayout) rootView, titleDateIn,
          titleDateOut, titleKm, txtDateIn, txtDateOut, txtKm);
    }
    // This line is reached only through a break. getResourceName turns the leftover numeric id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
