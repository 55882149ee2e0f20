/*
 * Binds the loader layout's LinearLayout root and its two text views. Only the three-argument
 * inflate exists, so callers always state the parent and whether to attach. bind requires both
 * children and returns a binding only when both are found.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

/**
 * Binding of fragment_loader_full.xml (a page of the loading screens): its title and body.
 */
public final class FragmentLoaderFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatTextView title;

  private FragmentLoaderFullBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView body,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoaderFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens below via addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_loader_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoaderFullBinding bind(@NonNull View rootView) {
    int id = R.id.body;
    AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
    if (body != null) {
      // title is searched only after body is found, and id is moved to it first, so the exception
      // below names whichever view was missing first; if body is absent, the message names body.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        return new FragmentLoaderFullBinding((LinearLayout) rootView, body, title);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
