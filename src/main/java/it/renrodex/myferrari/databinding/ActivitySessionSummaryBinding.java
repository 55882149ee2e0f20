/*
 * Wraps the activity_session_summary layout, binding its ConstraintLayout root to nine children.
 * These are an empty-state view, the SessionSummaryInfo, SessionSummaryIssues, SessionSummaryLaps
 * and SessionSummaryParts views, a loader, a main container, a NestedScrollView and a toolbar.
 * inflate produces the view tree, optionally with parent layout params, and bind resolves all nine
 * children by id in a fixed order. The binding is returned only if every lookup succeeds;
 * otherwise the first missing id is reported through a NullPointerException.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;
import it.renrodex.myferrari.view.summary.session.SessionSummaryInfo;
import it.renrodex.myferrari.view.summary.session.SessionSummaryIssues;
import it.renrodex.myferrari.view.summary.session.SessionSummaryLaps;
import it.renrodex.myferrari.view.summary.session.SessionSummaryParts;

public final class ActivitySessionSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final SessionSummaryInfo info;

  @NonNull
  public final SessionSummaryIssues issues;

  @NonNull
  public final SessionSummaryLaps laps;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayoutCompat mainContainer;

  @NonNull
  public final SessionSummaryParts parts;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor does no checking of its own; bind is the path that guarantees every argument
   * is non-null.
   */
  public ActivitySessionSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView emptyState, @NonNull SessionSummaryInfo info,
      @NonNull SessionSummaryIssues issues, @NonNull SessionSummaryLaps laps,
      @NonNull ProgressBar loader, @NonNull LinearLayoutCompat mainContainer,
      @NonNull SessionSummaryParts parts, @NonNull NestedScrollView scrollview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.info = info;
    this.issues = issues;
    this.laps = laps;
    this.loader = loader;
    this.mainContainer = mainContainer;
    this.parts = parts;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and handled below, so attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_session_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionSummaryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.info;
      // The generic lookup casts to SessionSummaryInfo at this assignment, so a view with this id
      // but another class throws ClassCastException instead of being treated as missing.
      SessionSummaryInfo info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.issues;
      SessionSummaryIssues issues = ViewBindings.findChildViewById(rootView, id);
      if (issues == null) {
        break missingId;
      }

      id = R.id.laps;
      SessionSummaryLaps laps = ViewBindings.findChildViewById(rootView, id);
      if (laps == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayoutCompat mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.parts;
      SessionSummaryParts parts = ViewBindings.findChildViewById(rootView, id);
      if (parts == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // If the scrollview alone is absent, id holds R.id.scrollview at the break and the message
      // names it; the toolbar is never looked up.
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; this cast is the only check on the
      // root's type.
      return new ActivitySessionSummaryBinding((ConstraintLayout) rootView, emptyState, info,
          issues, laps, loader, mainContainer, parts, scrollview, toolbar);
    }
    // getResourceName yields the full package:id/name string for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
