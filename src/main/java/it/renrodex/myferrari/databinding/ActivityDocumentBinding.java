/*
 * Binds the activity_document layout, including a nested binding for the included item at
 * document_view. inflate creates the tree and hands its root to bind. bind resolves every child by
 * id in a fixed order and either returns a holder built around the ConstraintLayout root or throws
 * a NullPointerException naming the first id it could not find.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;

public final class ActivityDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the binding built over the child view with id document_view, not that view itself, so
   * its inner views are reached through this object.
   */
  @NonNull
  public final ItemUniverseLinkBinding documentView;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatImageView toggleMenu;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final Guideline verticalMiddle;

  /**
   * Assigns the arguments as given. Building a holder here skips the per-id null checks that bind
   * performs.
   */
  public ActivityDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemUniverseLinkBinding documentView, @NonNull EmptyStateView emptyState,
      @NonNull AppCompatImageView headerSeparator, @NonNull LinearLayout mainContainer,
      @NonNull AppCompatTextView mainTitle, @NonNull NestedScrollView scrollview,
      @NonNull AppCompatImageView toggleMenu, @NonNull ConstraintLayout toolbar,
      @NonNull Guideline verticalMiddle) {
    this.rootView = rootView;
    this.documentView = documentView;
    this.emptyState = emptyState;
    this.headerSeparator = headerSeparator;
    this.mainContainer = mainContainer;
    this.mainTitle = mainTitle;
    this.scrollview = scrollview;
    this.toggleMenu = toggleMenu;
    this.toolbar = toolbar;
    this.verticalMiddle = verticalMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params for
    // that container, while still returning the layout root itself.
    View root = inflater.inflate(R.layout.activity_document, parent, false);
    // Attaching happens before bind, so a bind failure still leaves the new root inside parent; a
    // true flag also requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each missing id breaks out of this block; falling through it is the only way to reach the
    // exception below.
    missingId: {
      id = R.id.document_view;
      View documentView = ViewBindings.findChildViewById(rootView, id);
      if (documentView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups. A
      // later missing id therefore discards an already-built nested binding.
      ItemUniverseLinkBinding binding_documentView = ItemUniverseLinkBinding.bind(documentView);

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.header_separator;
      AppCompatImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_title;
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toggle_menu;
      AppCompatImageView toggleMenu = ViewBindings.findChildViewById(rootView, id);
      if (toggleMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vertical_middle;
      // Guideline is a ConstraintLayout helper view, so it is looked up by id like any other child
      // and must be present too.
      Guideline verticalMiddle = ViewBindings.findChildViewById(rootView, id);
      if (verticalMiddle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; if it is not, a ClassCastException
      // is thrown instead of the missing-view error.
      return new ActivityDocumentBinding((ConstraintLayout) rootView, binding_documentView,
          emptyState, headerSeparator, mainContainer, mainTitle, scrollview, toggleMenu, toolbar,
          verticalMiddle);
    }
    // id still holds the failed lookup here, so the message names exactly one view, the first
    // missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
