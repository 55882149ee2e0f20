/*
 * Binds R.layout.view_car_maintenance, a ConstraintLayout-rooted layout with a nested
 * ConstraintLayout, a LinearLayout, a RecyclerView, a button and two text views. Inflation is
 * detached unless the caller asks to attach, and bind resolves the six children in a fixed order,
 * failing on the first absent id before casting the root.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ViewCarMaintenanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView placeholder;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set anywhere in this
   * binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatButton request;

  @NonNull
  public final AppCompatTextView title;

  public ViewCarMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout box, @NonNull LinearLayout container,
      @NonNull AppCompatTextView placeholder, @NonNull RecyclerView recycler,
      @NonNull AppCompatButton request, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.box = box;
    this.container = container;
    this.placeholder = placeholder;
    this.recycler = recycler;
    this.request = request;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even with a parent; attaching happens below, which needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_car_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarMaintenanceBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup for the error message.
    int id;
    missingId: {
      // First of six checks; a layout missing both box and request reports box.
      id = R.id.box;
      ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.placeholder;
      AppCompatTextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.request;
      AppCompatButton request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting happens only after all six lookups pass, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-id error.
      return new ViewCarMaintenanceBinding((ConstraintLayout) rootView, box, container, placeholder,
          recycler, request, title);
    }
    // Reached solely via break; getResourceName turns the stored numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
