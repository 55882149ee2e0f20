/*
 * Binds the fragment_change_email layout: title and body text, a Material TextInputLayout with its
 * TextInputEditText, and a send button, all under a ConstraintLayout root. Either inflate overload
 * builds the tree and passes it to bind. bind finds the five children by id in a fixed order and
 * throws naming the first one absent, so every field is non-null once bind returns.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.renrodex.myferrari.R;

@SuppressWarnings("ALL")
public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final AppCompatButton send;

  @NonNull
  public final AppCompatTextView title;

  public FragmentChangeEmailBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView body, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailInput, @NonNull AppCompatButton send,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.body = body;
    this.email = email;
    this.emailInput = emailInput;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. When attachToParent is true, addView attaches the root
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run body, email, email_input, send, title. A null result breaks here with id still
    // naming that view; for example, a missing send leaves title unchecked.
    missingId: {
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // The edit text and its surrounding input layout are resolved independently, each by its own
      // id, with no check that one contains the other.
      id = R.id.email_input;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentChangeEmailBinding((ConstraintLayout) rootView, body, email, emailInput,
          send, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
