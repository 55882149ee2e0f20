/*
 * Binds the session_summary_issue layout, a ConstraintLayout root holding a RecyclerView for
 * issues and a title text view. The binding only locates views: nothing in this class sets an
 * adapter or layout manager on rvIssues. inflate builds the tree and passes it to bind, which
 * throws naming the missing id if either child is absent.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class SessionSummaryIssueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvIssues;

  @NonNull
  public final AppCompatTextView tvTitle;

  public SessionSummaryIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvIssues, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvIssues = rvIssues;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionSummaryIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionSummaryIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root instead of parent; bind needs
    // that root to find the children.
    View root = inflater.inflate(R.layout.session_summary_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionSummaryIssueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_issues;
      RecyclerView rvIssues = ViewBindings.findChildViewById(rootView, id);
      if (rvIssues == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SessionSummaryIssueBinding((ConstraintLayout) rootView, rvIssues, tvTitle);
    }
    // Only reached after a break: id is rv_issues if the list was absent, and tv_title otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
