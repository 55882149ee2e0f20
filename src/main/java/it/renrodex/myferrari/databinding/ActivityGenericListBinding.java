/*
 * Gives typed access to the views of the activity_generic_list layout, whose root must be a
 * ConstraintLayout. Callers go through one of the inflate methods, or straight to bind when they
 * already hold the inflated root. Either way, bind resolves each required child by id and hands
 * them to the private constructor. The view references are fixed at construction, and getRoot
 * returns the same root each time.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityGenericListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView elements;

  @NonNull
  public final TextInputEditText search;

  @NonNull
  public final TextInputLayout searchInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after checking that every view is non-null, so the public
   * fields never hold null.
   */
  private ActivityGenericListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView elements, @NonNull TextInputEditText search, @NonNull TextInputLayout searchInput, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.elements = elements;
    this.search = search;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_generic_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if search is absent, search_input and toolbar are never looked up and the
    // message names the search id.
    missingId: {
      id = R.id.elements;
      RecyclerView elements = ViewBindings.findChildViewById(rootView, id);
      if (elements == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_input;
      TextInputLayout searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityGenericListBinding((ConstraintLayout) rootView, elements, search, searchInput, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
