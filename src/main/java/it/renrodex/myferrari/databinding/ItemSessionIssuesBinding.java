/*
 * Binds the item_session_issues layout, a ConstraintLayout holding a title and a description text
 * view. Inflation always goes through bind, which finds both children by id, description first and
 * then title. It throws if either is absent, so the two text fields are never left unset.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemSessionIssuesBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind obtains it by casting its argument, so a root of another
   * type fails with ClassCastException.
   */
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public static ItemSessionIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSessionIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams while inflate
    // still returns the layout root. That root is attached by hand below only when asked.
    View root = inflater.inflate(R.layout.item_session_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ItemSessionIssuesBinding(ConstraintLayout root, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSessionIssuesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSessionIssuesBinding((ConstraintLayout) rootView, tvDescription, tvTitle);
    }
    // Only reached through a break, so id names the first absent view. If both are missing,
    // tv_description is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
