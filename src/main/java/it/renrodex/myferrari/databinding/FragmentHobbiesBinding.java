/*
 * Holds typed references to the views of the fragment_hobbies layout: four expandable lists, an
 * empty-state view and a progress bar under a FrameLayout root. inflate builds the tree and passes
 * its root to bind, which looks up each child by id. bind stops at the first missing one with an
 * exception naming it, and otherwise hands all six to the constructor, which only stores them.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.ExpandableRecyclerView;

public final class FragmentHobbiesBinding implements ViewBinding {
  /**
   * Set from the view passed to bind by a cast, not by an id lookup, so a root that is not a
   * FrameLayout throws ClassCastException in bind after all lookups succeed.
   */
  public final FrameLayout rootView;

  @NonNull
  public final ExpandableRecyclerView hobbies;

  @NonNull
  public final EmptyStateView hobbiesEmptyState;

  @NonNull
  public final ProgressBar hobbiesLoader;

  @NonNull
  public final ExpandableRecyclerView interests;

  @NonNull
  public final ExpandableRecyclerView readings;

  @NonNull
  public final ExpandableRecyclerView sports;

  public FragmentHobbiesBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableRecyclerView hobbies, @NonNull EmptyStateView hobbiesEmptyState,
      @NonNull ProgressBar hobbiesLoader, @NonNull ExpandableRecyclerView interests,
      @NonNull ExpandableRecyclerView readings, @NonNull ExpandableRecyclerView sports) {
    this.rootView = rootView;
    this.hobbies = hobbies;
    this.hobbiesEmptyState = hobbiesEmptyState;
    this.hobbiesLoader = hobbiesLoader;
    this.interests = interests;
    this.readings = readings;
    this.sports = sports;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHobbiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHobbiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for its layout params; attaching is done separately so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_hobbies, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHobbiesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several views are absent the exception names the
    // earliest one in this sequence.
    missingId: {
      id = R.id.hobbies;
      ExpandableRecyclerView hobbies = ViewBindings.findChildViewById(rootView, id);
      if (hobbies == null) {
        break missingId;
      }

      id = R.id.hobbies_empty_state;
      EmptyStateView hobbiesEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (hobbiesEmptyState == null) {
        break missingId;
      }

      id = R.id.hobbies_loader;
      ProgressBar hobbiesLoader = ViewBindings.findChildViewById(rootView, id);
      if (hobbiesLoader == null) {
        break missingId;
      }

      id = R.id.interests;
      ExpandableRecyclerView interests = ViewBindings.findChildViewById(rootView, id);
      if (interests == null) {
        break missingId;
      }

      id = R.id.readings;
      ExpandableRecyclerView readings = ViewBindings.findChildViewById(rootView, id);
      if (readings == null) {
        break missingId;
      }

      id = R.id.sports;
      ExpandableRecyclerView sports = ViewBindings.findChildViewById(rootView, id);
      if (sports == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found.
      return new FragmentHobbiesBinding((FrameLayout) rootView, hobbies, hobbiesEmptyState,
          hobbiesLoader, interests, readings, sports);
    }
    // Names the first view that was not found, for example
    // "it.renrodex.myferrari:id/hobbies_loader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
