/*
 * Binds the ten child views of the item_maintenance_contract_adapter layout, rooted at a
 * ConstraintLayout, to final fields. inflate builds the view tree and passes it to bind. bind
 * searches the ids in a fixed order and creates the instance only if every view is found;
 * otherwise it throws, naming the first one missing. Once built, an instance stays tied to that
 * one view tree.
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
import it.renrodex.myferrari.view.CarMaintenanceStatusView;

public final class ItemMaintenanceContractAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icRequestInfo;

  /**
   * A nested container; the views inside it that are bound here are found from the root, not
   * through this reference.
   */
  @NonNull
  public final ConstraintLayout requestInfoContainer;

  /**
   * The app's own view type; the layout's view with id status must be of this class, or the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CarMaintenanceStatusView status;

  @NonNull
  public final AppCompatTextView titleDate;

  @NonNull
  public final AppCompatTextView titleDescription;

  @NonNull
  public final AppCompatTextView titleType;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtRequestInfo;

  @NonNull
  public final AppCompatTextView txtType;

  /**
   * Stores the arguments as given, with no checks; bind is the path that ensures each one exists.
   */
  public ItemMaintenanceContractAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icRequestInfo, @NonNull ConstraintLayout requestInfoContainer,
      @NonNull CarMaintenanceStatusView status, @NonNull AppCompatTextView titleDate,
      @NonNull AppCompatTextView titleDescription, @NonNull AppCompatTextView titleType,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtRequestInfo, @NonNull AppCompatTextView txtType) {
    this.rootView = rootView;
    this.icRequestInfo = icRequestInfo;
    this.requestInfoContainer = requestInfoContainer;
    this.status = status;
    this.titleDate = titleDate;
    this.titleDescription = titleDescription;
    this.titleType = titleType;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtRequestInfo = txtRequestInfo;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceContractAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_* attributes are not applied until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceContractAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_maintenance_contract_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceContractAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each search, so after a break it holds the missing view's id. Lookups
    // stop at the first failure: if ic_request_info is absent, none of the other nine ids are
    // searched.
    missingId: {
      id = R.id.ic_request_info;
      AppCompatImageView icRequestInfo = ViewBindings.findChildViewById(rootView, id);
      if (icRequestInfo == null) {
        break missingId;
      }

      id = R.id.request_info_container;
      ConstraintLayout requestInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoContainer == null) {
        break missingId;
      }

      id = R.id.status;
      CarMaintenanceStatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title_date;
      AppCompatTextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_description;
      AppCompatTextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.title_type;
      AppCompatTextView titleType = ViewBindings.findChildViewById(rootView, id);
      if (titleType == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_description;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_request_info;
      AppCompatTextView txtRequestInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestInfo == null) {
        break missingId;
      }

      id = R.id.txt_type;
      AppCompatTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view; the root must be a ConstraintLayout
      // for this cast to succeed.
      return new ItemMaintenanceContractAdapterBinding((ConstraintLayout) rootView, icRequestInfo,
          requestInfoContainer, status, titleDate, titleDescription, titleType, txtDate,
          txtDescription, txtRequestInfo, txtType);
    }
    // Converts the id to a name such as "it.renrodex.myferrari:id/txt_type" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
