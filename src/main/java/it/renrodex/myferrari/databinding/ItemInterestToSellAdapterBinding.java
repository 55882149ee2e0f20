/*
 * Gives typed, non-null references to the twenty-three named children of the
 * item_interest_to_sell_adapter layout, all under a ConstraintLayout root: seventeen text views,
 * two image views, three editable text inputs and one RecyclerView. Callers inflate through one of
 * the two inflate overloads or pass an existing view to bind, and every path ends in bind. bind
 * resolves the ids in a fixed order and stops at the first absent one. Only a fully resolved
 * layout reaches the constructor, which stores references without checks, so holders of an
 * instance can use any field without null tests. Filling the texts, reading the inputs and feeding
 * the RecyclerView are left to the code that holds the binding.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemInterestToSellAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field is public, final and set once in the constructor; the binding keeps references into
   * the inflated hierarchy and no other state.
   */
  @NonNull
  public final AppCompatTextView changeDealer;

  @NonNull
  public final AppCompatTextView currency;

  /**
   * One of the two image views in the form, the other being distanceUnitArrow; the binding sets no
   * listeners on either.
   */
  @NonNull
  public final AppCompatImageView currencyArrow;

  @NonNull
  public final AppCompatTextView dealerDescription;

  @NonNull
  public final AppCompatTextView dealerTitle;

  /**
   * desirePriceInput, note and odometer are the only fields typed as editable inputs, so reading
   * what was entered means reading their text.
   */
  @NonNull
  public final AppCompatEditText desirePriceInput;

  @NonNull
  public final AppCompatTextView distanceUnit;

  @NonNull
  public final AppCompatImageView distanceUnitArrow;

  @NonNull
  public final AppCompatTextView formTitle;

  @NonNull
  public final AppCompatTextView interestToSellActive;

  @NonNull
  public final AppCompatTextView labelDealer;

  @NonNull
  public final AppCompatTextView labelDesirePrice;

  @NonNull
  public final AppCompatTextView labelOdometer;

  @NonNull
  public final AppCompatTextView labelStep2DesiredPrice;

  @NonNull
  public final AppCompatTextView labelStep2Odometer;

  @NonNull
  public final AppCompatTextView labelSummary;

  @NonNull
  public final AppCompatEditText note;

  @NonNull
  public final AppCompatEditText odometer;

  /**
   * Shows nothing until it has an adapter and a layout manager; this binding sets neither, so they
   * must come from the layout XML or from the holding code.
   */
  @NonNull
  public final RecyclerView opportunities;

  @NonNull
  public final AppCompatTextView step2Body;

  @NonNull
  public final AppCompatTextView step2DesiredPrice;

  @NonNull
  public final AppCompatTextView step2Odometer;

  @NonNull
  public final AppCompatTextView step2Title;

  /**
   * Parameters follow the same order as the fields and as bind's lookups, root first. With
   * twenty-four parameters mostly of one type, swapping two text views still compiles, so
   * positional calls must keep this order.
   */
  public ItemInterestToSellAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changeDealer, @NonNull AppCompatTextView currency,
      @NonNull AppCompatImageView currencyArrow, @NonNull AppCompatTextView dealerDescription,
      @NonNull AppCompatTextView dealerTitle, @NonNull AppCompatEditText desirePriceInput,
      @NonNull AppCompatTextView distanceUnit, @NonNull AppCompatImageView distanceUnitArrow,
      @NonNull AppCompatTextView formTitle, @NonNull AppCompatTextView interestToSellActive,
      @NonNull AppCompatTextView labelDealer, @NonNull AppCompatTextView labelDesirePrice,
      @NonNull AppCompatTextView labelOdometer,
      @NonNull AppCompatTextView labelStep2DesiredPrice,
      @NonNull AppCompatTextView labelStep2Odometer, @NonNull AppCompatTextView labelSummary,
      @NonNull AppCompatEditText note, @NonNull AppCompatEditText odometer,
      @NonNull RecyclerView opportunities, @NonNull AppCompatTextView step2Body,
      @NonNull AppCompatTextView step2DesiredPrice, @NonNull AppCompatTextView step2Odometer,
      @NonNull AppCompatTextView step2Title) {
    this.rootView = rootView;
    this.changeDealer = changeDealer;
    this.currency = currency;
    this.currencyArrow = currencyArrow;
    this.dealerDescription = dealerDescription;
    this.dealerTitle = dealerTitle;
    this.desirePriceInput = desirePriceInput;
    this.distanceUnit = distanceUnit;
    this.distanceUnitArrow = distanceUnitArrow;
    this.formTitle = formTitle;
    this.interestToSellActive = interestToSellActive;
    this.labelDealer = labelDealer;
    this.labelDesirePrice = labelDesirePrice;
    this.labelOdometer = labelOdometer;
    this.labelStep2DesiredPrice = labelStep2DesiredPrice;
    this.labelStep2Odometer = labelStep2Odometer;
    this.labelSummary = labelSummary;
    this.note = note;
    this.odometer = odometer;
    this.opportunities = opportunities;
    this.step2Body = step2Body;
    this.step2DesiredPrice = step2DesiredPrice;
    this.step2Odometer = step2Odometer;
    this.step2Title = step2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestToSellAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root's layout parameters have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestToSellAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the inflated root for bind rather than parent;
    // addView attaches it only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interest_to_sell_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestToSellAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, so if change_dealer and step2_title
      // were both absent, only change_dealer is reported. A view added to the layout needs a
      // lookup here, a field and a constructor parameter.
      id = R.id.change_dealer;
      AppCompatTextView changeDealer = ViewBindings.findChildViewById(rootView, id);
      if (changeDealer == null) {
        break missingId;
      }

      id = R.id.currency;
      AppCompatTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency_arrow;
      AppCompatImageView currencyArrow = ViewBindings.findChildViewById(rootView, id);
      if (currencyArrow == null) {
        break missingId;
      }

      id = R.id.dealer_description;
      AppCompatTextView dealerDescription = ViewBindings.findChildViewById(rootView, id);
      if (dealerDescription == null) {
        break missingId;
      }

      id = R.id.dealer_title;
      AppCompatTextView dealerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealerTitle == null) {
        break missingId;
      }

      id = R.id.desire_price_input;
      // findChildViewById takes its result type from this variable, so a view declared in the
      // layout as an incompatible class fails with ClassCastException rather than returning null.
      AppCompatEditText desirePriceInput = ViewBindings.findChildViewById(rootView, id);
      if (desirePriceInput == null) {
        break missingId;
      }

      id = R.id.distance_unit;
      AppCompatTextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.distance_unit_arrow;
      AppCompatImageView distanceUnitArrow = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitArrow == null) {
        break missingId;
      }

      id = R.id.form_title;
      AppCompatTextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      id = R.id.interest_to_sell_active;
      AppCompatTextView interestToSellActive = ViewBindings.findChildViewById(rootView, id);
      if (interestToSellActive == null) {
        break missingId;
      }

      id = R.id.label_dealer;
      AppCompatTextView labelDealer = ViewBindings.findChildViewById(rootView, id);
      if (labelDealer == null) {
        break missingId;
      }

      id = R.id.label_desire_price;
      AppCompatTextView labelDesirePrice = ViewBindings.findChildViewById(rootView, id);
      if (labelDesirePrice == null) {
        break missingId;
      }

      id = R.id.label_odometer;
      AppCompatTextView labelOdometer = ViewBindings.findChildViewById(rootView, id);
      if (labelOdometer == null) {
        break missingId;
      }

      id = R.id.label_step2_desired_price;
      AppCompatTextView labelStep2DesiredPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelStep2DesiredPrice == null) {
        break missingId;
      }

      id = R.id.label_step2_odometer;
      AppCompatTextView labelStep2Odometer = ViewBindings.findChildViewById(rootView, id);
      if (labelStep2Odometer == null) {
        break missingId;
      }

      id = R.id.label_summary;
      AppCompatTextView labelSummary = ViewBindings.findChildViewById(rootView, id);
      if (labelSummary == null) {
        break missingId;
      }

      // The editable inputs and the RecyclerView below are checked exactly like the text views, so
      // any kind of missing child ends in the same exception.
      id = R.id.note;
      AppCompatEditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.odometer;
      AppCompatEditText odometer = ViewBindings.findChildViewById(rootView, id);
      if (odometer == null) {
        break missingId;
      }

      id = R.id.opportunities;
      RecyclerView opportunities = ViewBindings.findChildViewById(rootView, id);
      if (opportunities == null) {
        break missingId;
      }

      id = R.id.step2_body;
      AppCompatTextView step2Body = ViewBindings.findChildViewById(rootView, id);
      if (step2Body == null) {
        break missingId;
      }

      id = R.id.step2_desired_price;
      AppCompatTextView step2DesiredPrice = ViewBindings.findChildViewById(rootView, id);
      if (step2DesiredPrice == null) {
        break missingId;
      }

      id = R.id.step2_odometer;
      AppCompatTextView step2Odometer = ViewBindings.findChildViewById(rootView, id);
      if (step2Odometer == null) {
        break missingId;
      }

      id = R.id.step2_title;
      AppCompatTextView step2Title = ViewBindings.findChildViewById(rootView, id);
      if (step2Title == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the cast requires the layout root to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemInterestToSellAdapterBinding((ConstraintLayout) rootView, changeDealer,
          currency, currencyArrow, dealerDescription, dealerTitle, desirePriceInput, distanceUnit,
          distanceUnitArrow, formTitle, interestToSellActive, labelDealer, labelDesirePrice,
          labelOdometer, labelStep2DesiredPrice, labelStep2Odometer, labelSummary, note, odometer,
          opportunities, step2Body, step2DesiredPrice, step2Odometer, step2Title);
    }
    // getResourceName gives the full form package:type/name, for example
    // "it.renrodex.myferrari:id/change_dealer", so the message shows a readable id rather than a
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type alone does not set this case apart from other null errors; the fixed
    // message prefix followed by the resource name is what identifies the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
