/*
 * Holds typed references to the views of R.layout.activity_terminate_ownership_first_step, so
 * callers reach each widget without repeated lookups. The inflate overloads build the view tree
 * and pass its root to bind; bind can also be called on a tree inflated elsewhere. bind looks up
 * thirteen child ids in a fixed, alphabetical order and builds the binding only when every one is
 * found. The first id that cannot be found ends the bind with a NullPointerException naming that
 * id.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

/**
 * Every field is final and is assigned once in the constructor, so the binding keeps the objects
 * found at bind time even if the hierarchy changes later.
 */
public final class ActivityTerminateOwnershipFirstStepBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so a root of another class fails with
   * ClassCastException before the binding exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final MaterialRadioButton radioDemolished;

  @NonNull
  public final RadioGroup radioReason;

  @NonNull
  public final MaterialRadioButton radioSold;

  @NonNull
  public final MaterialRadioButton radioStolen;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleReason;

  /**
   * Typed as the app's own Toolbar, so a view of another class under R.id.toolbar makes bind throw
   * ClassCastException at that lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView vin;

  /**
   * Stores the views as given, with no lookups or null checks; bind is the path that ensures each
   * argument was actually found.
   */
  public ActivityTerminateOwnershipFirstStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView carImage, @NonNull AppCompatTextView description,
      @NonNull LinearLayout mainContainer, @NonNull AppCompatButton next,
      @NonNull MaterialRadioButton radioDemolished, @NonNull RadioGroup radioReason,
      @NonNull MaterialRadioButton radioSold, @NonNull MaterialRadioButton radioStolen,
      @NonNull NestedScrollView scrollview, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleReason, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView vin) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.description = description;
    this.mainContainer = mainContainer;
    this.next = next;
    this.radioDemolished = radioDemolished;
    this.radioReason = radioReason;
    this.radioSold = radioSold;
    this.radioStolen = radioStolen;
    this.scrollview = scrollview;
    this.title = title;
    this.titleReason = titleReason;
    this.toolbar = toolbar;
    this.vin = vin;
  }

  /**
   * Exposes the root with its concrete ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and receives no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityTerminateOwnershipFirstStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false and then adds the root by hand, so bind always gets the
   * layout root rather than the parent that an attaching inflate returns. Passing parent still
   * lets the inflater build layout params for it. With attachToParent true, parent must not be
   * null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityTerminateOwnershipFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_terminate_ownership_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminateOwnershipFirstStepBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.car_image;
      // findChildViewById searches only below rootView, never rootView itself, and returns null
      // when no descendant has the id.
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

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

      id = R.id.radio_demolished;
      MaterialRadioButton radioDemolished = ViewBindings.findChildViewById(rootView, id);
      if (radioDemolished == null) {
        break missingId;
      }

      id = R.id.radio_reason;
      RadioGroup radioReason = ViewBindings.findChildViewById(rootView, id);
      if (radioReason == null) {
        break missingId;
      }

      id = R.id.radio_sold;
      MaterialRadioButton radioSold = ViewBindings.findChildViewById(rootView, id);
      if (radioSold == null) {
        break missingId;
      }

      id = R.id.radio_stolen;
      MaterialRadioButton radioStolen = ViewBindings.findChildViewById(rootView, id);
      if (radioStolen == null) {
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

      id = R.id.title_reason;
      AppCompatTextView titleReason = ViewBindings.findChildViewById(rootView, id);
      if (titleReason == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vin;
      AppCompatTextView vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. Arguments must follow the constructor's
      // order, because several parameters share a type and a swap would still compile.
      return new ActivityTerminateOwnershipFirstStepBinding((ConstraintLayout) rootView, carImage,
          description, mainContainer, next, radioDemolished, radioReason, radioSold, radioStolen,
          scrollview, title, titleReason, toolbar, vin);
    }
    // Example: if the layout has no description view, id was set to R.id.description before that
    // lookup. The break skips the remaining checks, and getResourceName returns a name ending in
    // :id/description. Only the first absent id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
