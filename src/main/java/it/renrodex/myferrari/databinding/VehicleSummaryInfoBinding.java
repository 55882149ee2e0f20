/*
 * Wraps the vehicle_summary_info layout in an object whose final fields point at its root and
 * twelve named child views, so callers reach them without repeated lookups. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks the children up by ID one after
 * another and calls the constructor only when all of them are found; otherwise it throws. Because
 * bind casts the root to ConstraintLayout, the layout's top element must be one.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class VehicleSummaryInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it lists, so toggling this
   * one field shows or hides that set together; the list itself is defined in the layout.
   */
  @NonNull
  public final Group gLastEvent;

  /**
   * An invisible ConstraintLayout helper that other views are positioned against; it draws
   * nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView tvArrowEvent;

  @NonNull
  public final AppCompatTextView tvTitleEvent;

  @NonNull
  public final AppCompatTextView tvTitleMileage;

  @NonNull
  public final AppCompatTextView tvTitleYear;

  @NonNull
  public final AppCompatTextView tvValueEvent;

  @NonNull
  public final AppCompatTextView tvValueMileage;

  @NonNull
  public final AppCompatTextView tvValueYear;

  @NonNull
  public final AppCompatImageView vSeparatorEvent;

  @NonNull
  public final AppCompatImageView vSeparatorMileage;

  @NonNull
  public final AppCompatImageView vSeparatorYear;

  /**
   * Stores the references as given, with no checks. bind is the path that guarantees each one is
   * non-null, so direct callers must keep that contract themselves.
   */
  public VehicleSummaryInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group gLastEvent,
      @NonNull Guideline guideline, @NonNull AppCompatImageView tvArrowEvent,
      @NonNull AppCompatTextView tvTitleEvent, @NonNull AppCompatTextView tvTitleMileage,
      @NonNull AppCompatTextView tvTitleYear, @NonNull AppCompatTextView tvValueEvent,
      @NonNull AppCompatTextView tvValueMileage, @NonNull AppCompatTextView tvValueYear,
      @NonNull AppCompatImageView vSeparatorEvent, @NonNull AppCompatImageView vSeparatorMileage,
      @NonNull AppCompatImageView vSeparatorYear) {
    this.root = rootView;
    this.gLastEvent = gLastEvent;
    this.guideline = guideline;
    this.tvArrowEvent = tvArrowEvent;
    this.tvTitleEvent = tvTitleEvent;
    this.tvTitleMileage = tvTitleMileage;
    this.tvTitleYear = tvTitleYear;
    this.tvValueEvent = tvValueEvent;
    this.tvValueMileage = tvValueMileage;
    this.tvValueYear = tvValueYear;
    this.vSeparatorEvent = vSeparatorEvent;
    this.vSeparatorMileage = vSeparatorMileage;
    this.vSeparatorYear = vSeparatorYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no container to be resolved against,
   * and the caller must attach the view itself.
   */
  @NonNull
  public static VehicleSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so layout params can be built. Attaching is then
   * done here with addView, which keeps the inflated root, not the parent, as the view given to
   * bind.
   */
  @NonNull
  public static VehicleSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_summary_info, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleSummaryInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below.
    missingId: {
      // Lookups run in this fixed order. For example, if g_lastEvent is found but guideline is
      // not, the break happens with id equal to R.id.guideline, and the message names that one.
      id = R.id.g_lastEvent;
      Group gLastEvent = ViewBindings.findChildViewById(rootView, id);
      if (gLastEvent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_arrowEvent;
      AppCompatImageView tvArrowEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowEvent == null) {
        break missingId;
      }

      id = R.id.tv_titleEvent;
      AppCompatTextView tvTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEvent == null) {
        break missingId;
      }

      id = R.id.tv_titleMileage;
      AppCompatTextView tvTitleMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMileage == null) {
        break missingId;
      }

      id = R.id.tv_titleYear;
      AppCompatTextView tvTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYear == null) {
        break missingId;
      }

      id = R.id.tv_valueEvent;
      AppCompatTextView tvValueEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvValueEvent == null) {
        break missingId;
      }

      id = R.id.tv_value_mileage;
      AppCompatTextView tvValueMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMileage == null) {
        break missingId;
      }

      id = R.id.tv_valueYear;
      AppCompatTextView tvValueYear = ViewBindings.findChildViewById(rootView, id);
      if (tvValueYear == null) {
        break missingId;
      }

      id = R.id.v_separatorEvent;
      AppCompatImageView vSeparatorEvent = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorEvent == null) {
        break missingId;
      }

      id = R.id.v_separatorMileage;
      AppCompatImageView vSeparatorMileage = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorMileage == null) {
        break missingId;
      }

      id = R.id.v_separatorYear;
      AppCompatImageView vSeparatorYear = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorYear == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new VehicleSummaryInfoBinding((ConstraintLayout) rootView, gLastEvent, guideline,
          tvArrowEvent, tvTitleEvent, tvTitleMileage, tvTitleYear, tvValueEvent, tvValueMileage,
          tvValueYear, vSeparatorEvent, vSeparatorMileage, vSeparatorYear);
    }
    // getResourceName gives the full package:type/entry form, so the message ends like
    // "it.renrodex.myferrari:id/guideline".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, is what lets the method keep its @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
