/*
 * Holds typed references to the country-list layout: a root ConstraintLayout, a toolbar, a
 * RecyclerView of countries and a group of search views (an edit text, a close button, a title and
 * their container). Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by id in a fixed order and throws as soon as one is absent, so a returned
 * binding has every field set. The references are final and captured once, so they stay tied to
 * the tree that was bound.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityCountryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton closeSearch;

  @NonNull
  public final RecyclerView countries;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final AppCompatTextView titleSearch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views exactly as given, with no checks of its own; the non-null guarantee comes
   * from bind, which only calls this after every lookup has succeeded.
   */
  public ActivityCountryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton closeSearch, @NonNull RecyclerView countries,
      @NonNull AppCompatEditText search, @NonNull ConstraintLayout searchContainer,
      @NonNull AppCompatTextView titleSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closeSearch = closeSearch;
    this.countries = countries;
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
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters for the
    // root without adding it; attaching is done separately below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of the labelled block leaves id naming
    // the first missing view. For example, if close_search and countries are found but search is
    // not, the third check breaks out with id still R.id.search.
    missingId: {
      id = R.id.close_search;
      AppCompatButton closeSearch = ViewBindings.findChildViewById(rootView, id);
      if (closeSearch == null) {
        break missingId;
      }

      id = R.id.countries;
      RecyclerView countries = ViewBindings.findChildViewById(rootView, id);
      if (countries == null) {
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
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the bound root is itself a ConstraintLayout; any other root type makes it
      // throw ClassCastException instead of reaching the missing-view path.
      return new ActivityCountryListBinding((ConstraintLayout) rootView, closeSearch, countries,
          search, searchContainer, titleSearch, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "it.renrodex.myferrari:id/close_search".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
