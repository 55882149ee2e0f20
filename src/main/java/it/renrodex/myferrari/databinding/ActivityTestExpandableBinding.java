/*
 * Binds R.layout.activity_test_expandable, whose ConstraintLayout root holds one
 * ExpandableRecycler under R.id.recycler. inflate builds the tree and calls bind, which returns
 * the binding only if that child is found and otherwise throws a NullPointerException naming the
 * id.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.recycler.expandable.ExpandableRecycler;

public final class ActivityTestExpandableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the app's ExpandableRecycler, so a view of another class under R.id.recycler makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ExpandableRecycler recycler;

  public ActivityTestExpandableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableRecycler recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind gets the layout root. With attachToParent true, parent must
   * not be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityTestExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestExpandableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      // Searches below rootView only and yields null when no descendant carries the id.
      ExpandableRecycler recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // rootView is cast only after the lookup succeeds, so a wrong root type fails here with
      // ClassCastException.
      return new ActivityTestExpandableBinding((ConstraintLayout) rootView, recycler);
    }
    // Reached only when recycler is absent, the single id checked, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
