/*
 * Binds the fragment_event_catalog_list layout. inflate creates the tree, and bind fetches the
 * calendars RecyclerView and the empty-state view by ID. The root itself serves as both rootView
 * and mainContainer, so the holder keeps two references to one ConstraintLayout. A missing ID
 * makes bind throw with its resource name.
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
import it.renrodex.myferrari.view.EmptyStateView;

public final class FragmentEventCatalogListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView calendars;

  @NonNull
  public final EmptyStateView emptyState;

  /**
   * Refers to the same view as rootView, since bind assigns it from the root rather than looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  public FragmentEventCatalogListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calendars, @NonNull EmptyStateView emptyState,
      @NonNull ConstraintLayout mainContainer) {
    this.rootView = rootView;
    this.calendars = calendars;
    this.emptyState = emptyState;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventCatalogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventCatalogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by hand below, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_catalog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventCatalogListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Only two IDs are looked up, calendars first. If both are missing, the message names
    // calendars.
    missingId: {
      id = R.id.calendars;
      RecyclerView calendars = ViewBindings.findChildViewById(rootView, id);
      if (calendars == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      // The lookup helper searches beneath the root and would never find the root, so the root is
      // reused directly. A root that is not a ConstraintLayout throws ClassCastException at this
      // cast.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      return new FragmentEventCatalogListBinding((ConstraintLayout) rootView, calendars, emptyState,
          mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
