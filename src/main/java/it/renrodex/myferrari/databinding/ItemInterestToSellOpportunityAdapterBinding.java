/*
 * Holds typed references to the views of the item_interest_to_sell_opportunity_adapter layout, so
 * callers can fill in and style them without repeated lookups. A caller gets an instance from
 * inflate, which builds the view tree and hands it to bind, or calls bind directly on a tree that
 * is already inflated. bind finds all eight child views by id in a fixed order and builds the
 * object only when every one is present. Otherwise it throws, naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemInterestToSellOpportunityAdapterBinding implements ViewBinding {
  /**
   * Top view of the layout and the value of getRoot; bind casts the root it is given to
   * ConstraintLayout, so the layout's outermost element has to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deactivateBtn;

  @NonNull
  public final AppCompatTextView dealerDescription;

  @NonNull
  public final AppCompatTextView dealerTitle;

  @NonNull
  public final AppCompatTextView desiredPrice;

  @NonNull
  public final AppCompatImageView footerSeparator;

  @NonNull
  public final AppCompatTextView labelDesiredPrice;

  @NonNull
  public final AppCompatTextView labelOdometer;

  @NonNull
  public final AppCompatTextView odometer;

  /**
   * Stores the views as given, with no checks of its own; going through bind is what ensures each
   * argument was actually found.
   */
  public ItemInterestToSellOpportunityAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deactivateBtn, @NonNull AppCompatTextView dealerDescription,
      @NonNull AppCompatTextView dealerTitle, @NonNull AppCompatTextView desiredPrice,
      @NonNull AppCompatImageView footerSeparator, @NonNull AppCompatTextView labelDesiredPrice,
      @NonNull AppCompatTextView labelOdometer, @NonNull AppCompatTextView odometer) {
    this.rootView = rootView;
    this.deactivateBtn = deactivateBtn;
    this.dealerDescription = dealerDescription;
    this.dealerTitle = dealerTitle;
    this.desiredPrice = desiredPrice;
    this.footerSeparator = footerSeparator;
    this.labelDesiredPrice = labelDesiredPrice;
    this.labelOdometer = labelOdometer;
    this.odometer = odometer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into layout params,
   * and the caller has to add the view to a hierarchy itself.
   */
  @NonNull
  public static ItemInterestToSellOpportunityAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestToSellOpportunityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; parent is passed only so layout params can be built from it,
    // and attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_interest_to_sell_opportunity_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestToSellOpportunityAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id holding the view that was not
    // found. Because the lookups run in this order, if both dealer_title and odometer are absent,
    // the message names dealer_title.
    missingId: {
      id = R.id.deactivate_btn;
      AppCompatTextView deactivateBtn = ViewBindings.findChildViewById(rootView, id);
      if (deactivateBtn == null) {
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

      id = R.id.desired_price;
      AppCompatTextView desiredPrice = ViewBindings.findChildViewById(rootView, id);
      if (desiredPrice == null) {
        break missingId;
      }

      id = R.id.footer_separator;
      AppCompatImageView footerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (footerSeparator == null) {
        break missingId;
      }

      id = R.id.label_desired_price;
      AppCompatTextView labelDesiredPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelDesiredPrice == null) {
        break missingId;
      }

      id = R.id.label_odometer;
      AppCompatTextView labelOdometer = ViewBindings.findChildViewById(rootView, id);
      if (labelOdometer == null) {
        break missingId;
      }

      id = R.id.odometer;
      AppCompatTextView odometer = ViewBindings.findChildViewById(rootView, id);
      if (odometer == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ItemInterestToSellOpportunityAdapterBinding((ConstraintLayout) rootView,
          deactivateBtn, dealerDescription, dealerTitle, desiredPrice, footerSeparator,
          labelDesiredPrice, labelOdometer, odometer);
    }
    // Turns the numeric id into its resource name, for example
    // "it.renrodex.myferrari:id/odometer", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
