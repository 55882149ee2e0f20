/*
 * Binds the item_genuine_adapter layout, a ConstraintLayout root, to typed references for seven
 * required children. Two of those children are themselves ConstraintLayouts that hold other views.
 * inflate builds the tree and passes it to bind, which resolves the ids in order. bind constructs
 * the binding only when every view is found; otherwise it throws with the resource name of the
 * first missing one.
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

public final class ItemGenuineAdapterBinding implements ViewBinding {
  /**
   * The outer layout view returned by getRoot. bind casts the incoming root to ConstraintLayout,
   * so the layout must use that class at its top.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icRequestInfo;

  /**
   * A nested ConstraintLayout found by id under the root, distinct from rootView even though both
   * share a type.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout requestInfoContainer;

  @NonNull
  public final AppCompatTextView titleDate;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtRequestInfo;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stores the given views without checks. bind is the path that ensures all are non-null and come
   * from one tree.
   */
  public ItemGenuineAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icRequestInfo, @NonNull ConstraintLayout mainContainer,
      @NonNull ConstraintLayout requestInfoContainer, @NonNull AppCompatTextView titleDate,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtRequestInfo,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.icRequestInfo = icRequestInfo;
    this.mainContainer = mainContainer;
    this.requestInfoContainer = requestInfoContainer;
    this.titleDate = titleDate;
    this.txtDate = txtDate;
    this.txtRequestInfo = txtRequestInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenuineAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenuineAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while attaching is left to the step below, so the value
    // bound is always the layout root. Passing a null parent with attachToParent true makes that
    // step throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_genuine_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenuineAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run ic_request_info, main_container, request_info_container, title_date, txt_date,
    // txt_request_info, txt_title. Since id is updated before each one, a break leaves the failing
    // id behind. For example, a missing txt_date leaves id at R.id.txt_date, and the last two
    // views are never searched.
    missingId: {
      id = R.id.ic_request_info;
      AppCompatImageView icRequestInfo = ViewBindings.findChildViewById(rootView, id);
      if (icRequestInfo == null) {
        break missingId;
      }

      id = R.id.main_container;
      // findChildViewById searches below rootView, so this finds the nested container, not the
      // root. It also reaches views placed inside the nested containers.
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.request_info_container;
      ConstraintLayout requestInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoContainer == null) {
        break missingId;
      }

      id = R.id.title_date;
      AppCompatTextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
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

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemGenuineAdapterBinding((ConstraintLayout) rootView, icRequestInfo,
          mainContainer, requestInfoContainer, titleDate, txtDate, txtRequestInfo, txtTitle);
    }
    // Resolves the failing id to a name in the form package:id/entry, so the message for the
    // missing txt_date case ends in id/txt_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
