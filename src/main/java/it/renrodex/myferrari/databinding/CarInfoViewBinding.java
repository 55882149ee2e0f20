/*
 * Keeps typed references to the twenty-two child views of the car_info_view layout and to the view
 * that holds them, so callers skip repeated id lookups. inflate adds the layout's content to a
 * caller's parent and then calls bind on that same parent. bind looks up each id in a fixed order
 * and builds the binding only when every lookup succeeds; otherwise it throws, naming the first id
 * it could not find. Every field is final and set once by the constructor, so a binding keeps
 * pointing at the views found at bind time even if the tree later changes.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.CarValuesView;

public final class CarInfoViewBinding implements ViewBinding {
  /**
   * Typed as plain View with no cast, because the root here is whatever view the caller handed to
   * bind, or the parent given to inflate.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatTextView classicBody;

  @NonNull
  public final LinearLayout classicContainer;

  @NonNull
  public final AppCompatButton classicRequest;

  @NonNull
  public final AppCompatTextView classicTitle;

  @NonNull
  public final AppCompatTextView configuration;

  @NonNull
  public final LinearLayout containerConfiguration;

  @NonNull
  public final LinearLayout containerDocument;

  @NonNull
  public final LinearLayout containerMaintenance;

  @NonNull
  public final AppCompatTextView document;

  @NonNull
  public final AppCompatImageView icConfiguration;

  @NonNull
  public final AppCompatImageView icConfigurationChevron;

  @NonNull
  public final AppCompatImageView icDocument;

  @NonNull
  public final AppCompatImageView icDocumentChevron;

  @NonNull
  public final AppCompatImageView icMaintenance;

  @NonNull
  public final AppCompatImageView icMaintenanceChevron;

  @NonNull
  public final AppCompatTextView maintenance;

  @NonNull
  public final AppCompatTextView purchaseText;

  /**
   * The project's own CarValuesView type: the view under R.id.value_container must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CarValuesView valueContainer;

  @NonNull
  public final LinearLayout vinContainer;

  @NonNull
  public final AppCompatImageView vinShare;

  @NonNull
  public final AppCompatTextView vinText;

  public CarInfoViewBinding(@NonNull View rootView, @NonNull LinearLayout buttonsContainer,
      @NonNull AppCompatTextView classicBody, @NonNull LinearLayout classicContainer,
      @NonNull AppCompatButton classicRequest, @NonNull AppCompatTextView classicTitle,
      @NonNull AppCompatTextView configuration, @NonNull LinearLayout containerConfiguration,
      @NonNull LinearLayout containerDocument, @NonNull LinearLayout containerMaintenance,
      @NonNull AppCompatTextView document, @NonNull AppCompatImageView icConfiguration,
      @NonNull AppCompatImageView icConfigurationChevron, @NonNull AppCompatImageView icDocument,
      @NonNull AppCompatImageView icDocumentChevron, @NonNull AppCompatImageView icMaintenance,
      @NonNull AppCompatImageView icMaintenanceChevron, @NonNull AppCompatTextView maintenance,
      @NonNull AppCompatTextView purchaseText, @NonNull CarValuesView valueContainer,
      @NonNull LinearLayout vinContainer, @NonNull AppCompatImageView vinShare,
      @NonNull AppCompatTextView vinText) {
    // Plain reference copies: the fields are the same objects as in the view tree, so changes made
    // through them show on screen.
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.classicBody = classicBody;
    this.classicContainer = classicContainer;
    this.classicRequest = classicRequest;
    this.classicTitle = classicTitle;
    this.configuration = configuration;
    this.containerConfiguration = containerConfiguration;
    this.containerDocument = containerDocument;
    this.containerMaintenance = containerMaintenance;
    this.document = document;
    this.icConfiguration = icConfiguration;
    this.icConfigurationChevron = icConfigurationChevron;
    this.icDocument = icDocument;
    this.icDocumentChevron = icDocumentChevron;
    this.icMaintenance = icMaintenance;
    this.icMaintenanceChevron = icMaintenanceChevron;
    this.maintenance = maintenance;
    this.purchaseText = purchaseText;
    this.valueContainer = valueContainer;
    this.vinContainer = vinContainer;
    this.vinShare = vinShare;
    this.vinText = vinText;
  }

  /**
   * Returns the view passed to bind, which after inflate is the caller's parent rather than a view
   * created from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent and has no attachToParent flag, because the two-argument
   * LayoutInflater.inflate with a non-null parent attaches the inflated content to it.
   */
  @NonNull
  public static CarInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime check despite @NonNull, since the annotation does not stop a null; it fails with the
    // message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.car_info_view, parent);
    // Binds the parent rather than the inflated result, so every lookup searches everything under
    // parent; a view with one of these ids placed earlier under the same parent could be found
    // instead.
    return bind(parent);
  }

  /**
   * There is no partial binding: all twenty-two ids must resolve under rootView. Example: if only
   * R.id.vin_text is absent, the first twenty-one lookups succeed, id is left at R.id.vin_text,
   * and the exception names that id.
   */
  @NonNull
  public static CarInfoViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed; the
    // labelled block gives all twenty-two checks one shared throw site.
    missingId: {
      id = R.id.buttons_container;
      // findChildViewById returns null when rootView is not a ViewGroup or no descendant has the
      // id; a view of another class under this id throws ClassCastException on assignment instead
      // of breaking out.
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.classic_body;
      AppCompatTextView classicBody = ViewBindings.findChildViewById(rootView, id);
      if (classicBody == null) {
        break missingId;
      }

      id = R.id.classic_container;
      LinearLayout classicContainer = ViewBindings.findChildViewById(rootView, id);
      if (classicContainer == null) {
        break missingId;
      }

      id = R.id.classic_request;
      AppCompatButton classicRequest = ViewBindings.findChildViewById(rootView, id);
      if (classicRequest == null) {
        break missingId;
      }

      id = R.id.classic_title;
      AppCompatTextView classicTitle = ViewBindings.findChildViewById(rootView, id);
      if (classicTitle == null) {
        break missingId;
      }

      id = R.id.configuration;
      AppCompatTextView configuration = ViewBindings.findChildViewById(rootView, id);
      if (configuration == null) {
        break missingId;
      }

      id = R.id.container_configuration;
      LinearLayout containerConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (containerConfiguration == null) {
        break missingId;
      }

      id = R.id.container_document;
      LinearLayout containerDocument = ViewBindings.findChildViewById(rootView, id);
      if (containerDocument == null) {
        break missingId;
      }

      id = R.id.container_maintenance;
      LinearLayout containerMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (containerMaintenance == null) {
        break missingId;
      }

      id = R.id.document;
      AppCompatTextView document = ViewBindings.findChildViewById(rootView, id);
      if (document == null) {
        break missingId;
      }

      id = R.id.ic_configuration;
      AppCompatImageView icConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (icConfiguration == null) {
        break missingId;
      }

      id = R.id.ic_configuration_chevron;
      AppCompatImageView icConfigurationChevron = ViewBindings.findChildViewById(rootView, id);
      if (icConfigurationChevron == null) {
        break missingId;
      }

      id = R.id.ic_document;
      AppCompatImageView icDocument = ViewBindings.findChildViewById(rootView, id);
      if (icDocument == null) {
        break missingId;
      }

      id = R.id.ic_document_chevron;
      AppCompatImageView icDocumentChevron = ViewBindings.findChildViewById(rootView, id);
      if (icDocumentChevron == null) {
        break missingId;
      }

      id = R.id.ic_maintenance;
      AppCompatImageView icMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (icMaintenance == null) {
        break missingId;
      }

      id = R.id.ic_maintenance_chevron;
      AppCompatImageView icMaintenanceChevron = ViewBindings.findChildViewById(rootView, id);
      if (icMaintenanceChevron == null) {
        break missingId;
      }

      id = R.id.maintenance;
      AppCompatTextView maintenance = ViewBindings.findChildViewById(rootView, id);
      if (maintenance == null) {
        break missingId;
      }

      id = R.id.purchase_text;
      AppCompatTextView purchaseText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseText == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing: if both
      // value_container and vin_text are absent, the break here happens first and value_container
      // is named.
      id = R.id.value_container;
      CarValuesView valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      id = R.id.vin_container;
      LinearLayout vinContainer = ViewBindings.findChildViewById(rootView, id);
      if (vinContainer == null) {
        break missingId;
      }

      id = R.id.vin_share;
      AppCompatImageView vinShare = ViewBindings.findChildViewById(rootView, id);
      if (vinShare == null) {
        break missingId;
      }

      id = R.id.vin_text;
      AppCompatTextView vinText = ViewBindings.findChildViewById(rootView, id);
      if (vinText == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. Arguments must follow the
      // constructor's parameter order; seven of them are AppCompatImageView, so swapping two of
      // those would still compile.
      return new CarInfoViewBinding(rootView, buttonsContainer, classicBody, classicContainer,
          classicRequest, classicTitle, configuration, containerConfiguration, containerDocument,
          containerMaintenance, document, icConfiguration, icConfigurationChevron, icDocument,
          icDocumentChevron, icMaintenance, icMaintenanceChevron, maintenance, purchaseText,
          valueContainer, vinContainer, vinShare, vinText);
    }
    // Reached only through a break; getResourceName turns the numeric id into package:type/entry
    // form, ending in id/vin_text for that id, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
