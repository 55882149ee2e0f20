/*
 * Binds layout view_maintenance_status, which is inflated straight into a parent the caller must
 * supply rather than into a root of its own. inflate adds the layout's views to that parent and
 * calls bind on the parent. As a result, rootView and getRoot return the caller's parent, not a
 * view from the layout. bind then finds the status icon, the main ConstraintLayout and the status
 * text below the view it was given, and throws with the id of the first one missing.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

/**
 * A view binding for {@link android.view.View} instances inflated from layout/view_maintenance_status.xml.
 *
 */
public final class ViewMaintenanceStatusBinding implements ViewBinding {
  /**
   * Holds the View passed to bind; when built through inflate this is the parent ViewGroup.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView icStatus;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView txtStatus;

  public ViewMaintenanceStatusBinding(@NonNull View rootView,
      @NonNull AppCompatImageView icStatus, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView txtStatus) {
    this.rootView = rootView;
    this.icStatus = icStatus;
    this.main = main;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMaintenanceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check gives a NullPointerException naming parent before any inflation runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent; its
    // return value is not kept because bind works from parent directly.
    inflater.inflate(R.layout.view_maintenance_status, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMaintenanceStatusBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      // No cast of rootView happens in this bind, so any View is accepted; one that is not a
      // ViewGroup has no children to search and fails on ic_status.
      id = R.id.ic_status;
      AppCompatImageView icStatus = ViewBindings.findChildViewById(rootView, id);
      if (icStatus == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.txt_status;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new ViewMaintenanceStatusBinding(rootView, icStatus, main, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
