/*
 * Binds the item_race_blocks_media layout: a ConstraintLayout root holding a RecyclerView, a
 * title, a header container, a download container and four buttons. inflate creates the tree and
 * hands its root to bind. bind looks up the eight children in a fixed order and returns the holder
 * only when all are present. The field types fix the classes those children must have. A mismatch
 * throws ClassCastException during binding, not later when the views are used.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemRaceBlocksMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton download;

  /**
   * Typed as LinearLayout, so the view under download_container must be a LinearLayout, or one of
   * its subclasses, for bind to succeed.
   */
  @NonNull
  public final LinearLayout downloadContainer;

  /**
   * headerContainer is a nested ConstraintLayout, distinct from the root. bind finds it as a
   * descendant by its own id.
   */
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatButton select;

  @NonNull
  public final AppCompatButton selectAll;

  @NonNull
  public final AppCompatTextView title;

  private ItemRaceBlocksMediaBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton cancel, @NonNull AppCompatButton download, @NonNull LinearLayout downloadContainer, @NonNull ConstraintLayout headerContainer, @NonNull RecyclerView recycler, @NonNull AppCompatButton select, @NonNull AppCompatButton selectAll, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.download = download;
    this.downloadContainer = downloadContainer;
    this.headerContainer = headerContainer;
    this.recycler = recycler;
    this.select = select;
    this.selectAll = selectAll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaceBlocksMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceBlocksMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps the parent's role to producing layout params. The addView
    // below attaches the view, so it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_race_blocks_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceBlocksMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are resolved in order: cancel, download, the two containers, recycler, select,
    // select_all, title. The first absent one breaks out with id still set to it. For example, a
    // layout without select_all and title reports select_all.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_container;
      // findChildViewById is generic, so the class check happens at this assignment. A view of
      // another class under download_container throws ClassCastException here.
      LinearLayout downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.select;
      AppCompatButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select_all;
      AppCompatButton selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must also be a ConstraintLayout
      // for this cast to pass.
      return new ItemRaceBlocksMediaBinding((ConstraintLayout) rootView, cancel, download, downloadContainer, headerContainer, recycler, select, selectAll, title);
    }
    // Resolves the id of the first missing child to its full resource name, for example
    // package:id/recycler, so the failure is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
