/*
 * Binds the item_race_blocks_agenda layout: a ConstraintLayout root with a title, a second text
 * titleAdd and a RecyclerView. inflate builds the tree and bind finds the three children by id.
 * bind returns a binding only when all are present; otherwise it throws with the first missing
 * one.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemRaceBlocksAgendaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleAdd;

  private ItemRaceBlocksAgendaBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler, @NonNull AppCompatTextView title, @NonNull AppCompatTextView titleAdd) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.title = title;
    this.titleAdd = titleAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaceBlocksAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceBlocksAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the item root itself; parent only supplies
    // LayoutParams, and addView below attaches on request.
    View root = inflater.inflate(R.layout.item_race_blocks_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceBlocksAgendaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The list is looked up first; if it is absent, id stays at recycler and the message names
      // it before title or title_add is tried.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_add;
      AppCompatTextView titleAdd = ViewBindings.findChildViewById(rootView, id);
      if (titleAdd == null) {
        break missingId;
      }

      // All three views exist; the cast requires a ConstraintLayout root.
      return new ItemRaceBlocksAgendaBinding((ConstraintLayout) rootView, recycler, title, titleAdd);
    }
    // Runs only after a break, turning the failing id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
