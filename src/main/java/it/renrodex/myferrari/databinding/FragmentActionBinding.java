/*
 * Binds the fragment_action layout. inflate builds the tree and passes it to bind, which resolves
 * the three buttons by id in order and wraps them with the ConstraintLayout root. A missing button
 * stops binding with an exception naming its id, so a returned binding always has every field set.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

@SuppressWarnings("ALL")
public final class FragmentActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton bFirst;

  @NonNull
  public final AppCompatButton bSecond;

  @NonNull
  public final AppCompatButton cancel;

  public FragmentActionBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton bFirst,
      @NonNull AppCompatButton bSecond, @NonNull AppCompatButton cancel) {
    this.root = root;
    this.bFirst = bFirst;
    this.bSecond = bSecond;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each null lookup breaks out of this block to the throw, with id still set to the view that
    // was not found. For example, if b_second is absent the message names b_second and cancel is
    // never looked up.
    missingId: {
      id = R.id.b_first;
      AppCompatButton bFirst = ViewBindings.findChildViewById(rootView, id);
      if (bFirst == null) {
        break missingId;
      }

      id = R.id.b_second;
      AppCompatButton bSecond = ViewBindings.findChildViewById(rootView, id);
      if (bSecond == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentActionBinding((ConstraintLayout) rootView, bFirst, bSecond, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
