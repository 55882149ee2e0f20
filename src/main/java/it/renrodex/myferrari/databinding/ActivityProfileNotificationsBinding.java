/*
 * Binds the views of the activity_profile_notifications layout. The inflate methods build the tree
 * and pass it to bind. bind finds eight child views by id: a CategoryFilterView, an
 * EmptyStateView, an image view, two ConstraintLayouts, a RecyclerView, a progress bar and the
 * app's Toolbar. It returns a binding holding them with the root cast to ConstraintLayout. The
 * first id not found stops the search and goes into a NullPointerException message, so a binding
 * either has every field set or is never created.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.CategoryFilterView;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityProfileNotificationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CategoryFilterView categoriesFilterView;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView notifications;

  @NonNull
  public final ProgressBar notificationsLoader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Parameter order matches bind's argument list. mainContainer and toolbarContainer are both
   * ConstraintLayout, so swapping them would still compile and bind each field to the other view.
   */
  public ActivityProfileNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CategoryFilterView categoriesFilterView, @NonNull EmptyStateView emptyState,
      @NonNull AppCompatImageView filter, @NonNull ConstraintLayout mainContainer,
      @NonNull RecyclerView notifications, @NonNull ProgressBar notificationsLoader,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.categoriesFilterView = categoriesFilterView;
    this.emptyState = emptyState;
    this.filter = filter;
    this.mainContainer = mainContainer;
    this.notifications = notifications;
    this.notificationsLoader = notificationsLoader;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent with attachToRoot false lets layout params come from that parent without
    // adding the view. addView attaches it afterwards, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks here on null with id left at the failed one. With filter and toolbar both
    // missing, id is R.id.filter when the break happens, because filter is checked first.
    missingId: {
      id = R.id.categories_filter_view;
      CategoryFilterView categoriesFilterView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFilterView == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.filter;
      AppCompatImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.notifications;
      RecyclerView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.notifications_loader;
      ProgressBar notificationsLoader = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLoader == null) {
        break missingId;
      }

      // R.id.toolbar and R.id.main_container are the same id constants the profile binding uses,
      // so each binding only finds them beneath its own root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityProfileNotificationsBinding((ConstraintLayout) rootView,
          categoriesFilterView, emptyState, filter, mainContainer, notifications,
          notificationsLoader, toolbar, toolbarContainer);
    }
    // Produces a message such as "Missing required view with ID:
    // it.renrodex.myferrari:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it leaves through inflate as well and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
