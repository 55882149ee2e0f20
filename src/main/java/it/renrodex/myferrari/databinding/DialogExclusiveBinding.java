/*
 * Binds the dialog_exclusive layout: the app's EmptyStateView, a RecyclerView and a ProgressBar,
 * all inside a ConstraintLayout root. inflate creates the tree and bind finds the three children
 * by id. All three must be in the layout even if the dialog shows only some of them at a time,
 * because bind throws on the first one it cannot find.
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

public final class DialogExclusiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field type is the app's own EmptyStateView, so the layout must declare that class under
   * empty_state. The binding does not check the class; a mismatch would surface as a
   * ClassCastException from the typed lookup.
   */
  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final RecyclerView exclusive;

  @NonNull
  public final ProgressBar loader;

  private DialogExclusiveBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyStateView emptyState, @NonNull RecyclerView exclusive, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.exclusive = exclusive;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root. Attaching
    // happens afterwards only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExclusiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is empty_state, exclusive, loader. If only the list is missing, the empty
    // state resolves first and then the break leaves id as R.id.exclusive for the message.
    missingId: {
      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.exclusive;
      RecyclerView exclusive = ViewBindings.findChildViewById(rootView, id);
      if (exclusive == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new DialogExclusiveBinding((ConstraintLayout) rootView, emptyState, exclusive, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
