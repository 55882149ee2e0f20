/*
 * Binds the fragment_circuit_item layout: a RoundedImageView, a title text, an image view and an
 * inner ConstraintLayout, all under a ConstraintLayout root that is also exposed as mainContainer.
 * inflate builds the tree and hands it to bind. bind resolves four children by id and fails with
 * an exception naming the first missing one.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.RoundedImageView;

@SuppressWarnings("ALL")
public final class FragmentCircuitItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView bgTitle;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  public FragmentCircuitItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView bgTitle, @NonNull RoundedImageView image,
      @NonNull ConstraintLayout mainContainer, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout titleContainer) {
    this.root = root;
    this.bgTitle = bgTitle;
    this.image = image;
    this.mainContainer = mainContainer;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCircuitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircuitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView attaches the root and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_circuit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircuitItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookup order is bg_title, image, title, title_container; a null at any step breaks here with
    // id naming that view.
    missingId: {
      id = R.id.bg_title;
      AppCompatImageView bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // mainContainer is the root itself, taken without a lookup between the image and title
      // steps. It always equals root and never causes a missing-view error.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      // titleContainer is a ConstraintLayout found by id below the root, distinct from the
      // root-level mainContainer.
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new FragmentCircuitItemBinding((ConstraintLayout) rootView, bgTitle, image,
          mainContainer, title, titleContainer);
    }
    // If title_container is missing, the message ends in id/title_container, after the other three
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
