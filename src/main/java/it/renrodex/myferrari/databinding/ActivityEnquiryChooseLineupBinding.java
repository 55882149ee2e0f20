/*
 * Binds the lineup choice screen, with a list, loader, inner container and toolbar under a
 * ConstraintLayout root. Callers reach an instance through inflate, which loads the layout and
 * calls bind, or through bind on an existing view. bind finds all four children by id and refuses
 * to build the holder if any one is absent, naming that id in the exception.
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

public final class ActivityEnquiryChooseLineupBinding implements ViewBinding {
  /**
   * This is the view cast in bind and returned by getRoot. mainContainer is a different
   * ConstraintLayout found as a descendant of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lineups;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final Toolbar toolbar;

  public ActivityEnquiryChooseLineupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lineups, @NonNull ProgressBar loader,
      @NonNull ConstraintLayout mainContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lineups = lineups;
    this.loader = loader;
    this.mainContainer = mainContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiryChooseLineupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiryChooseLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the flag below alone decides attachment, and a true flag requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_enquiry_choose_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquiryChooseLineupBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being checked. The first null breaks out of the block and leaves that id
    // for the message.
    missingId: {
      id = R.id.lineups;
      RecyclerView lineups = ViewBindings.findChildViewById(rootView, id);
      if (lineups == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a ConstraintLayout.
      return new ActivityEnquiryChooseLineupBinding((ConstraintLayout) rootView, lineups, loader,
          mainContainer, toolbar);
    }
    // The message carries the resource name, for example ending in id/lineups when the list is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
