/*
 * Holds typed references to the views of the ferrari_events layout, so callers avoid repeated id
 * lookups. Either inflate method builds the view tree and hands it to bind, which looks up each
 * required child by id and fails fast if any is absent. bind can also be called directly on a tree
 * inflated elsewhere. The resulting object exposes the ConstraintLayout root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;

@SuppressWarnings("ALL")
public final class FerrariEventsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final AppCompatImageView headerDivider;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final AppCompatTextView seeAll;

  @NonNull
  public final AppCompatTextView tvSectionSubtitle;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  public FerrariEventsBinding(@NonNull ConstraintLayout root, @NonNull EmptyStateView emptyState,
      @NonNull AppCompatImageView headerDivider, @NonNull RecyclerView rvEvents,
      @NonNull AppCompatTextView seeAll, @NonNull AppCompatTextView tvSectionSubtitle,
      @NonNull AppCompatTextView tvSectionTitle) {
    this.root = root;
    this.emptyState = emptyState;
    this.headerDivider = headerDivider;
    this.rvEvents = rvEvents;
    this.seeAll = seeAll;
    this.tvSectionSubtitle = tvSectionSubtitle;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FerrariEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FerrariEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the inflater build layout params from parent,
    // so attaching happens separately below. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.ferrari_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FerrariEventsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every failed lookup jumps out of this labeled block straight to the exception below, and
    // reaching the return means all six children were found. Lookups run in field order, so only
    // the first missing id is reported.
    missingId: {
      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.header_divider;
      AppCompatImageView headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.rv_events;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.see_all;
      AppCompatTextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.tv_sectionSubtitle;
      AppCompatTextView tvSectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_sectionTitle;
      AppCompatTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FerrariEventsBinding((ConstraintLayout) rootView, emptyState, headerDivider,
          rvEvents, seeAll, tvSectionSubtitle, tvSectionTitle);
    }
    // getResourceName gives the form package:id/entry, so a missing divider yields a message
    // ending in id/header_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
