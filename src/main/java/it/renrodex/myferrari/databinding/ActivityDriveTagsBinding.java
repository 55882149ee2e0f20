/*
 * Holds the views of the drive tags screen: the list, the two text entries, headers, the save
 * control, loader, empty state and toolbar, all under a ConstraintLayout root. Callers use one of
 * the two inflate forms, or call bind on a view they already inflated. bind checks ten ids in a
 * fixed order and fails on the first one it cannot find, so an instance exists only when all ten
 * views are present. The fields are final and public, so callers read them directly for the life
 * of the binding.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityDriveTagsBinding implements ViewBinding {
  /**
   * This is the top-level view cast in bind and returned by getRoot. mainContainer is a separate
   * ConstraintLayout that bind finds below it by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AppCompatTextView searchSubheader;

  @NonNull
  public final AppCompatEditText tagEdit;

  @NonNull
  public final AppCompatTextView tagsEdit;

  @NonNull
  public final AppCompatTextView tagsHeader;

  @NonNull
  public final RecyclerView tagsRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each argument as given without checking it. bind is the path that guarantees none of
   * them is null.
   */
  public ActivityDriveTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView emptyState, @NonNull ProgressBar loader,
      @NonNull ConstraintLayout mainContainer, @NonNull AppCompatTextView save,
      @NonNull AppCompatTextView searchSubheader, @NonNull AppCompatEditText tagEdit,
      @NonNull AppCompatTextView tagsEdit, @NonNull AppCompatTextView tagsHeader,
      @NonNull RecyclerView tagsRecycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.loader = loader;
    this.mainContainer = mainContainer;
    this.save = save;
    this.searchSubheader = searchSubheader;
    this.tagEdit = tagEdit;
    this.tagsEdit = tagsEdit;
    this.tagsHeader = tagsHeader;
    this.tagsRecycler = tagsRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with no parent, so the root gets no parent
   * layout params and stays detached.
   */
  @NonNull
  public static ActivityDriveTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so attachment happens only through addView below, after
    // inflation. bind then searches the new root either way.
    View root = inflater.inflate(R.layout.activity_drive_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveTagsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. If both loader and save were
    // absent, only loader's id would reach the message, because loader is checked first.
    missingId: {
      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search_subheader;
      AppCompatTextView searchSubheader = ViewBindings.findChildViewById(rootView, id);
      if (searchSubheader == null) {
        break missingId;
      }

      id = R.id.tag_edit;
      AppCompatEditText tagEdit = ViewBindings.findChildViewById(rootView, id);
      if (tagEdit == null) {
        break missingId;
      }

      id = R.id.tags_edit;
      AppCompatTextView tagsEdit = ViewBindings.findChildViewById(rootView, id);
      if (tagsEdit == null) {
        break missingId;
      }

      id = R.id.tags_header;
      AppCompatTextView tagsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tagsHeader == null) {
        break missingId;
      }

      // The list is looked up like the other views. Giving it adapters and content is left to the
      // caller.
      id = R.id.tags_recycler;
      RecyclerView tagsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityDriveTagsBinding((ConstraintLayout) rootView, emptyState, loader,
          mainContainer, save, searchSubheader, tagEdit, tagsEdit, tagsHeader, tagsRecycler,
          toolbar);
    }
    // The text comes from the missing id's resource name, for example one ending in
    // id/tags_recycler when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
