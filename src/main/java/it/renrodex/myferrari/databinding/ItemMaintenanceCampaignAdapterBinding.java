/*
 * Gives typed access to the eleven child views of the item_maintenance_campaign_adapter layout,
 * including a CarMaintenanceStatusView and a nested ConstraintLayout found as
 * request_info_container. inflate produces the view tree and delegates to bind. bind searches each
 * id under the root in a fixed order and returns a new instance only when all are present. If any
 * is missing it throws NullPointerException naming the first absent id, so a caller never receives
 * an instance with a null field.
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

public final class ItemMaintenanceCampaignAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView icRequestInfo;

  @NonNull
  public final AppCompatTextView number;

  /**
   * Kept as its own reference; icRequestInfo and txtRequestInfo are looked up from the root, not
   * from this container, so bind finds them wherever they sit under the root.
   */
  @NonNull
  public final ConstraintLayout requestInfoContainer;

  /**
   * Typed as the app's own view class; bind only accepts it if the view with id status really has
   * that type.
   */
  @NonNull
  public final CarMaintenanceStatusView status;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleDate;

  @NonNull
  public final AppCompatTextView titleDescription;

  @NonNull
  public final AppCompatTextView titleNumber;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtRequestInfo;

  /**
   * Takes the views in the same order that bind finds them and performs no null checks itself.
   */
  public ItemMaintenanceCampaignAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView icRequestInfo,
      @NonNull AppCompatTextView number, @NonNull ConstraintLayout requestInfoContainer,
      @NonNull CarMaintenanceStatusView status, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleDate, @NonNull AppCompatTextView titleDescription,
      @NonNull AppCompatTextView titleNumber, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtRequestInfo) {
    this.rootView = rootView;
    this.description = description;
    this.icRequestInfo = icRequestInfo;
    this.number = number;
    this.requestInfoContainer = requestInfoContainer;
    this.status = status;
    this.title = title;
    this.titleDate = titleDate;
    this.titleDescription = titleDescription;
    this.titleNumber = titleNumber;
    this.txtDate = txtDate;
    this.txtRequestInfo = txtRequestInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceCampaignAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes are not turned into layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceCampaignAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_maintenance_campaign_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceCampaignAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search, so breaking out leaves the failing id in id. The
    // order decides which view is reported: with description and txt_date both absent, the message
    // names description.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ic_request_info;
      AppCompatImageView icRequestInfo = ViewBindings.findChildViewById(rootView, id);
      if (icRequestInfo == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.request_info_container;
      ConstraintLayout requestInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoContainer == null) {
        break missingId;
      }

      id = R.id.status;
      // A view with this id of some other type raises ClassCastException here instead of giving
      // null.
      CarMaintenanceStatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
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

      id = R.id.title_description;
      AppCompatTextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.title_number;
      AppCompatTextView titleNumber = ViewBindings.findChildViewById(rootView, id);
      if (titleNumber == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_request_info;
      AppCompatTextView txtRequestInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestInfo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root must also be a
      // ConstraintLayout for this cast.
      return new ItemMaintenanceCampaignAdapterBinding((ConstraintLayout) rootView, description,
          icRequestInfo, number, requestInfoContainer, status, title, titleDate, titleDescription,
          titleNumber, txtDate, txtRequestInfo);
    }
    // Runs only after a break out of the block, so id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
