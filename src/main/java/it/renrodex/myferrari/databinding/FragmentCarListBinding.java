/*
 * Binds the fragment_car_list layout with two RecyclerViews, alerts and cars, under a
 * ConstraintLayout root that is also exposed as mainContainer. inflate creates the tree and
 * delegates to bind, which looks up alerts then cars by id and throws on the first one absent.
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

@SuppressWarnings("ALL")
public final class FragmentCarListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView alerts;

  @NonNull
  public final RecyclerView cars;

  @NonNull
  public final ConstraintLayout mainContainer;

  public FragmentCarListBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView alerts,
      @NonNull RecyclerView cars, @NonNull ConstraintLayout mainContainer) {
    this.root = root;
    this.alerts = alerts;
    this.cars = cars;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens only through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If alerts is missing, cars is never searched and the exception names alerts only.
    missingId: {
      id = R.id.alerts;
      RecyclerView alerts = ViewBindings.findChildViewById(rootView, id);
      if (alerts == null) {
        break missingId;
      }

      id = R.id.cars;
      RecyclerView cars = ViewBindings.findChildViewById(rootView, id);
      if (cars == null) {
        break missingId;
      }

      // mainContainer is the cast root, so it always equals root and needs no id lookup.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new FragmentCarListBinding((ConstraintLayout) rootView, alerts, cars, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
