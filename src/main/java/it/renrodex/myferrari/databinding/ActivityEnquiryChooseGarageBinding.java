/*
 * Holds the garage choice screen's car list, empty state, loader and toolbar under a
 * ConstraintLayout root. inflate loads the layout and passes the root to bind. bind checks the
 * four ids in turn and either builds the holder or throws a NullPointerException naming the
 * missing id.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityEnquiryChooseGarageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cars;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike the field order, this constructor takes loader first and rootView second. Direct
   * callers must follow this order, as bind does, and since rootView and the other arguments have
   * different types, a misplaced one will not compile.
   */
  public ActivityEnquiryChooseGarageBinding(@NonNull ProgressBar loader,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView cars,
      @NonNull EmptyStateView emptyState, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cars = cars;
    this.emptyState = emptyState;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiryChooseGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiryChooseGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. parent only supplies layout params, and attaching happens below only when
    // the flag is set.
    View root = inflater.inflate(R.layout.activity_enquiry_choose_garage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquiryChooseGarageBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cars, empty state, loader, then toolbar, and stop at the first null. With the
    // loader and toolbar both gone, only the loader is reported.
    missingId: {
      id = R.id.cars;
      RecyclerView cars = ViewBindings.findChildViewById(rootView, id);
      if (cars == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, or a ClassCastException
      // is thrown.
      return new ActivityEnquiryChooseGarageBinding(loader, (ConstraintLayout) rootView, cars,
          emptyState, toolbar);
    }
    // Resolves the failed id to its resource name, for example one ending in id/empty_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
