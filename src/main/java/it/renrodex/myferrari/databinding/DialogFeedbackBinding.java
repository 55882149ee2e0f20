/*
 * Binds the dialog_feedback layout: a confirm button, an image view, and message and title text
 * views inside a ConstraintLayout root. inflate builds the tree and bind resolves the four
 * children by id in a fixed order. Callers can set the texts and image through the public fields,
 * which are all present once the binding is built, because bind throws on the first child it
 * cannot find.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmBtn;

  /**
   * The image view's id is is_ok. The binding only exposes it; what it displays is set by the
   * caller.
   */
  @NonNull
  public final AppCompatImageView isOk;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  private DialogFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton confirmBtn, @NonNull AppCompatImageView isOk, @NonNull AppCompatTextView message, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.isOk = isOk;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false, and parent only lends
    // layout parameters. addView is called only on request, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go confirm_btn, is_ok, message, title. If message and title are both absent, the
    // break happens at message and the exception names it.
    missingId: {
      id = R.id.confirm_btn;
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.is_ok;
      AppCompatImageView isOk = ViewBindings.findChildViewById(rootView, id);
      if (isOk == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogFeedbackBinding((ConstraintLayout) rootView, confirmBtn, isOk, message, title);
    }
    // getResourceName produces a name like it.renrodex.myferrari:id/title for the message. Because
    // an exception is thrown rather than a value returned, callers never receive a binding with a
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
