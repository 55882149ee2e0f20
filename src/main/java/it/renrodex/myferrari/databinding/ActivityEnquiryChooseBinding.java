/*
 * Holds the two views of the enquiry choice screen, a list and a toolbar under a ConstraintLayout
 * root. inflate loads the layout and passes its root to bind, which finds both children by id or
 * throws naming the first one it cannot find.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityEnquiryChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView enquiries;

  @NonNull
  public final Toolbar toolbar;

  public ActivityEnquiryChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView enquiries, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.enquiries = enquiries;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiryChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiryChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, when requested, added afterwards with addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enquiry_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquiryChooseBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the toolbar. When both are missing, the error names the list.
    missingId: {
      id = R.id.enquiries;
      RecyclerView enquiries = ViewBindings.findChildViewById(rootView, id);
      if (enquiries == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityEnquiryChooseBinding((ConstraintLayout) rootView, enquiries, toolbar);
    }
    // The resource name has the package:type/name form, for example ending in id/enquiries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
