/*
 * Binds the activity_legal_terms layout, which needs one child view, a RecyclerView found by id
 * beneath a ConstraintLayout root. inflate produces the root and passes it to bind, which either
 * builds the binding or throws naming the absent view.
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

public final class ActivityLegalTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView legals;

  /**
   * The root is kept privately and exposed only through getRoot.
   */
  private ActivityLegalTermsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView legals) {
    this.rootView = rootView;
    this.legals = legals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself; attaching is done separately below, so the result is never
    // the parent.
    View root = inflater.inflate(R.layout.activity_legal_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.legals;
      RecyclerView legals = ViewBindings.findChildViewById(rootView, id);
      if (legals == null) {
        break missingId;
      }

      return new ActivityLegalTermsBinding((ConstraintLayout) rootView, legals);
    }
    // Reached only through the break; getResourceName turns the numeric id into its full resource
    // name, of the form package:id/legals, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
