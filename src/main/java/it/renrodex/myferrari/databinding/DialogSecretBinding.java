/*
 * Gives typed access to the single edit text of the secret dialog, under a ConstraintLayout root.
 * The inflate methods and direct calls all end in bind, which finds that one field by id. Reading
 * or clearing the entered text is left to whoever holds the binding.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class DialogSecretBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText secret;

  private DialogSecretBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText secret) {
    this.rootView = rootView;
    this.secret = secret;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecretBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and its layout_ attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards if requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_secret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecretBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // secret is the only required child, so this is the only lookup that can fail, and the
      // message then names secret.
      id = R.id.secret;
      AppCompatEditText secret = ViewBindings.findChildViewById(rootView, id);
      if (secret == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogSecretBinding((ConstraintLayout) rootView, secret);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
