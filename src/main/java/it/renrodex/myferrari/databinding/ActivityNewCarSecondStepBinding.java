/*
 * Binds the second new-car step layout, exposing its root ConstraintLayout and twenty-one child
 * views as public final fields, among them a RadioGroup and three MaterialRadioButtons. inflate
 * builds the tree from R.layout.activity_new_car_second_step and hands the root to bind. bind
 * resolves each id in the order the fields are declared and creates the binding only after all
 * twenty-one lookups succeed. The first failed lookup ends the search and is reported through a
 * NullPointerException carrying that id's resource name.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityNewCarSecondStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as LinearLayoutCompat, unlike mainContainer's plain LinearLayout; the lookup in bind
   * uses the same type, so the field, that lookup and the layout element must change together.
   */
  @NonNull
  public final LinearLayoutCompat dateContainer;

  @NonNull
  public final AppCompatEditText dealer;

  @NonNull
  public final AppCompatButton dealerButton;

  @NonNull
  public final ConstraintLayout dealerContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatEditText month;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final MaterialRadioButton radioOfficial;

  @NonNull
  public final MaterialRadioButton radioOther;

  /**
   * Bound on its own id, separately from the three radio buttons; bind requires the group and each
   * button to be found, so removing any one of the four from the layout makes bind throw.
   */
  @NonNull
  public final RadioGroup radioPlace;

  @NonNull
  public final MaterialRadioButton radioPrivate;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleDate;

  @NonNull
  public final AppCompatTextView titleDealer;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView titlePlace;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatEditText year;

  /**
   * Arguments are positional and follow the field order; several share a type, such as the
   * AppCompatEditText fields month, name and year, so swapping two of them still compiles and
   * binds the wrong view.
   */
  public ActivityNewCarSecondStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat dateContainer, @NonNull AppCompatEditText dealer,
      @NonNull AppCompatButton dealerButton, @NonNull ConstraintLayout dealerContainer,
      @NonNull LinearLayout mainContainer, @NonNull AppCompatEditText month,
      @NonNull AppCompatEditText name, @NonNull ConstraintLayout nameContainer,
      @NonNull AppCompatButton next, @NonNull MaterialRadioButton radioOfficial,
      @NonNull MaterialRadioButton radioOther, @NonNull RadioGroup radioPlace,
      @NonNull MaterialRadioButton radioPrivate, @NonNull NestedScrollView scrollview,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView titleDate,
      @NonNull AppCompatTextView titleDealer, @NonNull AppCompatTextView titleName,
      @NonNull AppCompatTextView titlePlace, @NonNull Toolbar toolbar,
      @NonNull AppCompatEditText year) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.dealer = dealer;
    this.dealerButton = dealerButton;
    this.dealerContainer = dealerContainer;
    this.mainContainer = mainContainer;
    this.month = month;
    this.name = name;
    this.nameContainer = nameContainer;
    this.next = next;
    this.radioOfficial = radioOfficial;
    this.radioOther = radioOther;
    this.radioPlace = radioPlace;
    this.radioPrivate = radioPrivate;
    this.scrollview = scrollview;
    this.title = title;
    this.titleDate = titleDate;
    this.titleDealer = titleDealer;
    this.titleName = titleName;
    this.titlePlace = titlePlace;
    this.toolbar = toolbar;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCarSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCarSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, because an attaching inflate
    // returns the parent instead of the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_new_car_second_step, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent here fails on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCarSecondStepBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The labelled block serves as an early exit: every failed lookup breaks out to the error code
    // after it, while full success returns from inside, so that error code runs only when a view
    // is missing.
    missingId: {
      id = R.id.date_container;
      // findChildViewById takes its return type from this variable, so a view that exists under
      // this id but is not a LinearLayoutCompat fails with ClassCastException, not with the
      // missing-view error.
      LinearLayoutCompat dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dealer;
      AppCompatEditText dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.dealer_button;
      AppCompatButton dealerButton = ViewBindings.findChildViewById(rootView, id);
      if (dealerButton == null) {
        break missingId;
      }

      id = R.id.dealer_container;
      ConstraintLayout dealerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealerContainer == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.month;
      AppCompatEditText month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.radio_official;
      MaterialRadioButton radioOfficial = ViewBindings.findChildViewById(rootView, id);
      if (radioOfficial == null) {
        break missingId;
      }

      id = R.id.radio_other;
      MaterialRadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      // Lookups run strictly in this order, so only the first gap is reported: if radio_place and
      // year are both absent, the exception names radio_place and the year lookup never runs.
      id = R.id.radio_place;
      RadioGroup radioPlace = ViewBindings.findChildViewById(rootView, id);
      if (radioPlace == null) {
        break missingId;
      }

      id = R.id.radio_private;
      MaterialRadioButton radioPrivate = ViewBindings.findChildViewById(rootView, id);
      if (radioPrivate == null) {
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

      id = R.id.title_date;
      AppCompatTextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_dealer;
      AppCompatTextView titleDealer = ViewBindings.findChildViewById(rootView, id);
      if (titleDealer == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_place;
      AppCompatTextView titlePlace = ViewBindings.findChildViewById(rootView, id);
      if (titlePlace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.year;
      AppCompatEditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Every local is non-null by this point. The cast needs a ConstraintLayout root, and the
      // argument list must keep the constructor's positional order.
      return new ActivityNewCarSecondStepBinding((ConstraintLayout) rootView, dateContainer, dealer,
          dealerButton, dealerContainer, mainContainer, month, name, nameContainer, next,
          radioOfficial, radioOther, radioPlace, radioPrivate, scrollview, title, titleDate,
          titleDealer, titleName, titlePlace, toolbar, year);
    }
    // getResourceName maps the stored id to its package:type/entry name, so the message names the
    // view instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
