/*
 * Binds the vehicle_summary_status layout: a ConstraintLayout root containing another
 * ConstraintLayout, a RecyclerView, a title text and four separator views whose field names carry
 * the numbers from their IDs. inflate creates the tree and passes the root to bind. bind resolves
 * each of the seven children by ID and builds the binding only if every one is present; otherwise
 * it throws, naming the first absent ID. Nothing here configures the views; the RecyclerView, for
 * instance, gets no adapter or layout manager from this code.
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

public final class VehicleSummaryStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A second ConstraintLayout inside the root; the root itself is a different object, held in
   * root.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  /**
   * Set to the list found in the layout. An adapter and layout manager must be attached by the
   * caller before it shows any items.
   */
  @NonNull
  public final RecyclerView rvGraphLife;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The four separators are plain View references found by ID. bind looks them up in the order 0,
   * 100, 120, 50, following the IDs as written rather than numeric order, and that order decides
   * which one an error names.
   */
  @NonNull
  public final View vSeparator0;

  @NonNull
  public final View vSeparator100;

  @NonNull
  public final View vSeparator120;

  @NonNull
  public final View vSeparator50;

  public VehicleSummaryStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull RecyclerView rvGraphLife,
      @NonNull AppCompatTextView tvTitle, @NonNull View vSeparator0, @NonNull View vSeparator100,
      @NonNull View vSeparator120, @NonNull View vSeparator50) {
    this.root = rootView;
    this.clBackground = clBackground;
    this.rvGraphLife = rvGraphLife;
    this.tvTitle = tvTitle;
    this.vSeparator0 = vSeparator0;
    this.vSeparator100 = vSeparator100;
    this.vSeparator120 = vSeparator120;
    this.vSeparator50 = vSeparator50;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VehicleSummaryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleSummaryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so that bind receives the new root. attachToParent true
    // with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.vehicle_summary_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleSummaryStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup exit with id still set to the ID that failed, so
    // the throw below names it.
    missingId: {
      id = R.id.cl_background;
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.rv_graphLife;
      RecyclerView rvGraphLife = ViewBindings.findChildViewById(rootView, id);
      if (rvGraphLife == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_separator_0;
      View vSeparator0 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator0 == null) {
        break missingId;
      }

      id = R.id.v_separator_100;
      View vSeparator100 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator100 == null) {
        break missingId;
      }

      id = R.id.v_separator_120;
      View vSeparator120 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator120 == null) {
        break missingId;
      }

      id = R.id.v_separator_50;
      View vSeparator50 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator50 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast then requires the root to be a
      // ConstraintLayout.
      return new VehicleSummaryStatusBinding((ConstraintLayout) rootView, clBackground, rvGraphLife,
          tvTitle, vSeparator0, vSeparator100, vSeparator120, vSeparator50);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
