/*
 * Binds the ten children of the view_connected_health_check layout, among them four CarDataView
 * fields, a RecyclerView of alerts and two text views, to final fields under a ConstraintLayout
 * root. Both inflate overloads inflate the layout and pass it to bind, which also works on a view
 * inflated elsewhere. bind resolves the children by id in a fixed order and throws a
 * NullPointerException naming the first id not found; the root itself is only cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.CarDataView;

public final class ViewConnectedHealthCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * adas, fluid, lights and manettino share the CarDataView type, so only their ids tell them
   * apart in bind.
   */
  @NonNull
  public final CarDataView adas;

  @NonNull
  public final RecyclerView alerts;

  @NonNull
  public final AppCompatImageView car;

  /**
   * The view with this id must be a ConstraintLayout; a view of another type makes the assignment
   * in bind throw ClassCastException instead of breaking out.
   */
  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final CarDataView fluid;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final CarDataView lights;

  @NonNull
  public final CarDataView manettino;

  @NonNull
  public final AppCompatTextView updateSubTitle;

  @NonNull
  public final AppCompatTextView updateTitle;

  public ViewConnectedHealthCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarDataView adas, @NonNull RecyclerView alerts, @NonNull AppCompatImageView car,
      @NonNull ConstraintLayout carLayout, @NonNull CarDataView fluid,
      @NonNull AppCompatImageView infoIcon, @NonNull CarDataView lights,
      @NonNull CarDataView manettino, @NonNull AppCompatTextView updateSubTitle,
      @NonNull AppCompatTextView updateTitle) {
    this.rootView = rootView;
    this.adas = adas;
    this.alerts = alerts;
    this.car = car;
    this.carLayout = carLayout;
    this.fluid = fluid;
    this.infoIcon = infoIcon;
    this.lights = lights;
    this.manettino = manettino;
    this.updateSubTitle = updateSubTitle;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConnectedHealthCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConnectedHealthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching is left to the next lines.
    View root = inflater.inflate(R.layout.view_connected_health_check, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConnectedHealthCheckBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Ten lookups run in order; if, say, adas and lights are both absent, the block stops at
      // adas and only its id is reported.
      id = R.id.adas;
      CarDataView adas = ViewBindings.findChildViewById(rootView, id);
      if (adas == null) {
        break missingId;
      }

      id = R.id.alerts;
      RecyclerView alerts = ViewBindings.findChildViewById(rootView, id);
      if (alerts == null) {
        break missingId;
      }

      id = R.id.car;
      AppCompatImageView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.car_layout;
      ConstraintLayout carLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.fluid;
      CarDataView fluid = ViewBindings.findChildViewById(rootView, id);
      if (fluid == null) {
        break missingId;
      }

      id = R.id.info_icon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // lights here is a CarDataView, while the lights id in the charger search layout is a text
      // view; each binding checks only the views under its own root.
      id = R.id.lights;
      CarDataView lights = ViewBindings.findChildViewById(rootView, id);
      if (lights == null) {
        break missingId;
      }

      id = R.id.manettino;
      CarDataView manettino = ViewBindings.findChildViewById(rootView, id);
      if (manettino == null) {
        break missingId;
      }

      id = R.id.update_subTitle;
      AppCompatTextView updateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateSubTitle == null) {
        break missingId;
      }

      id = R.id.update_title;
      AppCompatTextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewConnectedHealthCheckBinding((ConstraintLayout) rootView, adas, alerts, car,
          carLayout, fluid, infoIcon, lights, manettino, updateSubTitle, updateTitle);
    }
    // Every miss ends in this exception, so no partly built binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
