/*
 * Wraps the dialog_drive_edit_note layout: a ConstraintLayout root with a title, an editable note
 * field, and cancel and save, which are text views rather than buttons. Both inflate methods end
 * in bind, which resolves the four ids in field order and throws on the first missing one, so a
 * returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class DialogDriveEditNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatEditText note;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the views without checks; bind is what guarantees each was found.
   */
  public DialogDriveEditNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatEditText note,
      @NonNull AppCompatTextView save, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.note = note;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriveEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriveEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachment is left to addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_drive_edit_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriveEditNoteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With cancel and save both missing, the error names cancel, the first looked up.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.note;
      // note must be an AppCompatEditText or subclass; a plain text view under this id throws
      // ClassCastException here.
      AppCompatEditText note = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root class fails this cast.
      return new DialogDriveEditNoteBinding((ConstraintLayout) rootView, cancel, note, save, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
