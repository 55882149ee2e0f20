/*
 * Binds the message dialog's LinearLayout root to final fields for its three children. It offers
 * only the three-argument inflate, so callers must pass a parent (which may be null) and an attach
 * flag. That path and a direct call to bind both go through the same lookup, which throws if any
 * child is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

/**
 * Binding of dialog_message.xml (the message dialog): its title, description and close button.
 */
public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  private DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton close,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens after inflation. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // The nested checks run in the order close, description, title, and id is updated before each
    // lookup. If close is found but description is not, control falls through to the throw with id
    // still set to R.id.description.
    int id = R.id.close;
    AppCompatButton close = ViewBindings.findChildViewById(rootView, id);
    if (close != null) {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description != null) {
        id = R.id.title;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          // The cast throws ClassCastException if the layout root is not a LinearLayout.
          return new DialogMessageBinding((LinearLayout) rootView, close, description, title);
        }
      }
    }
    // This line is reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
