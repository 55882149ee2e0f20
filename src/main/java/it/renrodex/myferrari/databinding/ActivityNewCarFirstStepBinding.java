/*
 * Wraps the view tree of the first new-car step layout in an object whose public final fields
 * point at its root ConstraintLayout and nine child views, so callers use fields instead of id
 * lookups. Both inflate overloads build the tree from R.layout.activity_new_car_first_step and
 * pass its root to bind. bind finds every child by id and constructs the binding only when all
 * nine are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityNewCarFirstStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatEditText plate;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titlePlate;

  @NonNull
  public final AppCompatTextView titleVin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatEditText vin;

  public ActivityNewCarFirstStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainContainer, @NonNull AppCompatButton next,
      @NonNull AppCompatEditText plate, @NonNull NestedScrollView scrollview,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView titlePlate,
      @NonNull AppCompatTextView titleVin, @NonNull Toolbar toolbar, @NonNull AppCompatEditText vin) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.next = next;
    this.plate = plate;
    this.scrollview = scrollview;
    this.title = title;
    this.titlePlate = titlePlate;
    this.titleVin = titleVin;
    this.toolbar = toolbar;
    this.vin = vin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCarFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive the root's layout params from, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCarFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, because LayoutInflater.inflate returns the
    // parent rather than the inflated view when it attaches; adding the view afterwards keeps root
    // as the layout's own top view.
    View root = inflater.inflate(R.layout.activity_new_car_first_step, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCarFirstStepBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each id is set before its lookup, so a break stops the search there: with main_container and
    // next present but plate absent, id ends as R.id.plate and the later views go unchecked.
    missingId: {
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.plate;
      AppCompatEditText plate = ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_plate;
      AppCompatTextView titlePlate = ViewBindings.findChildViewById(rootView, id);
      if (titlePlate == null) {
        break missingId;
      }

      id = R.id.title_vin;
      AppCompatTextView titleVin = ViewBindings.findChildViewById(rootView, id);
      if (titleVin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vin;
      AppCompatEditText vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityNewCarFirstStepBinding((ConstraintLayout) rootView, mainContainer, next,
          plate, scrollview, title, titlePlate, titleVin, toolbar, vin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
