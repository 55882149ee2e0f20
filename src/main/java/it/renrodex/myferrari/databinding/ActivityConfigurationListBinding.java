/*
 * Holds final references to the five views of the configuration-list layout (a RecyclerView, a
 * search field with its container and title, and a Toolbar) under a ConstraintLayout root. Both
 * inflate overloads inflate the layout and hand the root to bind, which looks each view up in
 * order and either builds the holder or throws, naming the first missing id.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityConfigurationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView configurations;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final AppCompatTextView titleSearch;

  @NonNull
  public final Toolbar toolbar;

  public ActivityConfigurationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView configurations, @NonNull AppCompatEditText search,
      @NonNull ConstraintLayout searchContainer, @NonNull AppCompatTextView titleSearch,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.configurations = configurations;
    this.search = search;
    this.searchContainer = searchContainer;
    this.titleSearch = titleSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get its layout params; it is attached by the
    // addView below, and only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_configuration_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break out at the first null, leaving id set to that view's
    // id; if search is missing, configurations is found and toolbar is never looked up.
    missingId: {
      id = R.id.configurations;
      RecyclerView configurations = ViewBindings.findChildViewById(rootView, id);
      if (configurations == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_container;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.title_search;
      AppCompatTextView titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the class from this app's view package, so the toolbar id in this layout
      // must be that type or the assignment throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityConfigurationListBinding((ConstraintLayout) rootView, configurations,
          search, searchContainer, titleSearch, toolbar);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
