/*
 * Binds the activity_staff layout's progress bar, recycler and toolbar to final fields. inflate
 * creates the layout and passes its top view to bind. bind looks up the three ids in alphabetical
 * order and throws on the first one missing, so a binding exists only with every view present.
 * getRoot returns the ConstraintLayout top view.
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
import it.renrodex.myferrari.view.Toolbar;

/**
 * Holds the top view and three children, all set once in the constructor.
 */
public final class ActivityStaffBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references without checks; bind is what ensures they are non-null.
   */
  public ActivityStaffBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loader,
      @NonNull RecyclerView mainRecycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loader = loader;
    this.mainRecycler = mainRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so root is the layout, not parent. When asked, it then adds the
    // view to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out with id still set to the missing view's id.
   */
  @NonNull
  public static ActivityStaffBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.main_recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityStaffBinding((ConstraintLayout) rootView, loader, mainRecycler, toolbar);
    }
    // Converts the numeric id to its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
