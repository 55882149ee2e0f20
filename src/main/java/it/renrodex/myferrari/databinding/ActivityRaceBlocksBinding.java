/*
 * Wraps the activity_race_blocks layout, giving typed access to its empty-state view, progress
 * loader, main RecyclerView and toolbar. Callers inflate it, optionally under a parent, or bind an
 * existing view. Either way, bind resolves the four children by id and returns a binding over the
 * ConstraintLayout root, throwing if any is missing.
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

public final class ActivityRaceBlocksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order differs from the field order, with loader first and rootView second. bind
   * passes arguments in this order, so any call here must follow the signature, not the field
   * list.
   */
  public ActivityRaceBlocksBinding(@NonNull ProgressBar loader,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView mainRecycler,
      @NonNull EmptyStateView emptyState, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyState = emptyState;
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
  public static ActivityRaceBlocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaceBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_race_blocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaceBlocksBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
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

      // Reaching this line means all four lookups succeeded; the cast needs the layout root to be
      // a ConstraintLayout.
      return new ActivityRaceBlocksBinding(loader, (ConstraintLayout) rootView, mainRecycler,
          emptyState, toolbar);
    }
    // Holds the id of the first failed lookup, for example R.id.loader when only the loader is
    // absent, which is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
