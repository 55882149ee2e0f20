/*
 * Gives typed access to a choice dialog: a title, a message, a RadioGroup of options and an OK
 * button inside a ConstraintLayout root. The inflate methods inflate the layout and then call
 * bind. bind resolves the four children in a fixed order and rejects the layout if any is missing.
 * The references are final, so a binding serves only the view tree it was built on.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class DialogRadioGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup items;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatButton ok;

  @NonNull
  public final AppCompatTextView title;

  private DialogRadioGroupBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup items, @NonNull AppCompatTextView message, @NonNull AppCompatButton ok, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.items = items;
    this.message = message;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout_ attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so bind sees the inflated root itself. If attachToParent is true, the
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadioGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run items, message, ok, title, and id is set before each one. If items, message and
    // ok are found but title is not, the break leaves id as R.id.title and the exception names
    // title.
    missingId: {
      id = R.id.items;
      RadioGroup items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogRadioGroupBinding((ConstraintLayout) rootView, items, message, ok, title);
    }
    // The message reads "Missing required view with ID: " followed by the package:type/entry name
    // of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
