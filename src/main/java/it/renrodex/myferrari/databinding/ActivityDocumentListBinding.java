/*
 * Binds the activity_document_list layout: a RecyclerView of documents, an empty-state view,
 * header and toolbar views, a scroll container and a Guideline. inflate produces the view tree and
 * delegates to bind. bind resolves the nine children by id and wraps them with the
 * ConstraintLayout root in a holder with final fields. A missing child stops binding with a
 * NullPointerException carrying that child's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;

public final class ActivityDocumentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView documents;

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
   * Does no lookup or validation of its own; holders normally come from bind, which guarantees
   * each argument was found.
   */
  public ActivityDocumentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView documents, @NonNull EmptyStateView emptyState,
      @NonNull AppCompatImageView headerSeparator, @NonNull LinearLayout mainContainer,
      @NonNull AppCompatTextView mainTitle, @NonNull NestedScrollView scrollview,
      @NonNull AppCompatImageView toggleMenu, @NonNull ConstraintLayout toolbar,
      @NonNull Guideline verticalMiddle) {
    this.rootView = rootView;
    this.documents = documents;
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
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller adds the root to a container
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root instead of parent. parent
    // is used only to derive the root's layout params.
    View root = inflater.inflate(R.layout.activity_document_list, parent, false);
    // When attaching, the root is added before bind runs, and parent must be non-null for this
    // call to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // First-failure search: lookups run from documents to verticalMiddle, and the first null
    // breaks out with id left pointing at it. If documents and toolbar were both missing, only
    // documents would be reported.
    missingId: {
      id = R.id.documents;
      RecyclerView documents = ViewBindings.findChildViewById(rootView, id);
      if (documents == null) {
        break missingId;
      }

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
      // A Guideline is a ConstraintLayout helper view, so it is found by id like the other
      // children and is also required.
      Guideline verticalMiddle = ViewBindings.findChildViewById(rootView, id);
      if (verticalMiddle == null) {
        break missingId;
      }

      // All children were found. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException at this point.
      return new ActivityDocumentListBinding((ConstraintLayout) rootView, documents, emptyState,
          headerSeparator, mainContainer, mainTitle, scrollview, toggleMenu, toolbar,
          verticalMiddle);
    }
    // Converts the failing numeric id to its package-qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
