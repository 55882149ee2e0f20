/*
 * Binds the fragment_car_configuration_list layout. inflate builds the tree, and bind resolves the
 * configurations RecyclerView by id and then wraps it with the root. The root doubles as
 * mainContainer, so a binding holds only two distinct views.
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

@SuppressWarnings("ALL")
public final class FragmentCarConfigurationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView configurations;

  @NonNull
  public final ConstraintLayout mainContainer;

  public FragmentCarConfigurationListBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView configurations, @NonNull ConstraintLayout mainContainer) {
    this.root = root;
    this.configurations = configurations;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCarConfigurationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarConfigurationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView below does the attaching and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_car_configuration_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarConfigurationListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Only configurations is looked up; if it is missing, id still holds its id and the break
    // reaches the throw.
    missingId: {
      id = R.id.configurations;
      RecyclerView configurations = ViewBindings.findChildViewById(rootView, id);
      if (configurations == null) {
        break missingId;
      }

      // mainContainer is the root itself, so it needs no lookup and cannot be reported missing;
      // root and mainContainer always refer to the same object.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      return new FragmentCarConfigurationListBinding((ConstraintLayout) rootView, configurations,
          mainContainer);
    }
    // The message ends in id/configurations, the only id that can reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
