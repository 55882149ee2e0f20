/*
 * Binds the fragment_update_bio layout: a ConstraintLayout root with a title text, a bio input
 * field wrapped in a Material TextInputLayout, and a send button. inflate creates the tree and
 * bind looks up the four children in order. bind returns a binding only when all exist; otherwise
 * it throws with the first missing id.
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

public final class FragmentUpdateBioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText bio;

  @NonNull
  public final TextInputLayout bioInput;

  @NonNull
  public final AppCompatButton send;

  @NonNull
  public final AppCompatTextView title;

  private FragmentUpdateBioBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText bio, @NonNull TextInputLayout bioInput, @NonNull AppCompatButton send, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bio = bio;
    this.bioInput = bioInput;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBioBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout root; parent, when given, only sets up
    // LayoutParams, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_update_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before every lookup and a break keeps the last value, so a missing
      // bio_input after a found bio yields a message naming bio_input.
      id = R.id.bio;
      TextInputEditText bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.bio_input;
      TextInputLayout bioInput = ViewBindings.findChildViewById(rootView, id);
      if (bioInput == null) {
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

      // All four lookups succeeded; the cast requires a ConstraintLayout root.
      return new FragmentUpdateBioBinding((ConstraintLayout) rootView, bio, bioInput, send, title);
    }
    // Only runs after a break; the resource name of the failing id is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
