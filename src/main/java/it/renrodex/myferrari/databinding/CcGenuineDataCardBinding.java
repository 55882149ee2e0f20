/*
 * Wraps the cc_genuine_data_card layout, whose root must be a ConstraintLayout, and exposes its
 * title, date and details texts, icon, separator and see-details container as final fields. Both
 * inflate overloads create the layout unattached, optionally add it to a parent, and pass it to
 * bind. bind looks up each child by id in a fixed order and stops at the first one absent.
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

public final class CcGenuineDataCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icDetails;

  @NonNull
  public final ConstraintLayout seeDetailsContainer;

  @NonNull
  public final AppCompatImageView separator;

  @NonNull
  public final AppCompatTextView titleDate;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDetails;

  @NonNull
  public final AppCompatTextView txtTitle;

  public CcGenuineDataCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icDetails, @NonNull ConstraintLayout seeDetailsContainer,
      @NonNull AppCompatImageView separator, @NonNull AppCompatTextView titleDate,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDetails,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.icDetails = icDetails;
    this.seeDetailsContainer = seeDetailsContainer;
    this.separator = separator;
    this.titleDate = titleDate;
    this.txtDate = txtDate;
    this.txtDetails = txtDetails;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcGenuineDataCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached card with no parent; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcGenuineDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout parameters.
    // Attachment happens only through the addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cc_genuine_data_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcGenuineDataCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error code, with
    // id holding the failing view's id.
    missingId: {
      id = R.id.ic_details;
      AppCompatImageView icDetails = ViewBindings.findChildViewById(rootView, id);
      if (icDetails == null) {
        break missingId;
      }

      id = R.id.see_details_container;
      ConstraintLayout seeDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailsContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      id = R.id.txt_details;
      AppCompatTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all seven children were already found.
      return new CcGenuineDataCardBinding((ConstraintLayout) rootView, icDetails,
          seeDetailsContainer, separator, titleDate, txtDate, txtDetails, txtTitle);
    }
    // Example: if ic_details through title_date resolve but txt_date does not, the exception names
    // txt_date, and txt_details and txt_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
