/*
 * Gives typed access to the views of the activity_app_update layout: the ConstraintLayout root,
 * body and secondary texts, an image, a store button and the app Toolbar. inflate creates the view
 * tree from the layout resource and hands it to bind. bind resolves the five children by ID in a
 * fixed order and builds the binding only if all are present, otherwise throwing a
 * NullPointerException with the missing resource name. The fields are final and point at views
 * that belong to the inflated tree.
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
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityAppUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatButton storeBtn;

  @NonNull
  public final AppCompatTextView subBody;

  @NonNull
  public final Toolbar toolbar;

  public ActivityAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView body, @NonNull AppCompatImageView image,
      @NonNull AppCompatButton storeBtn, @NonNull AppCompatTextView subBody,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.body = body;
    this.image = image;
    this.storeBtn = storeBtn;
    this.subBody = subBody;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the result is the layout root itself; attachToParent
    // then triggers addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so on a break it still holds the ID that failed; lookups
    // go body, image, store_btn, subBody, toolbar, so with subBody and toolbar both missing the
    // error names subBody.
    missingId: {
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The layout ID store_btn maps to the storeBtn field, while subBody keeps the same spelling
      // in both places.
      id = R.id.store_btn;
      AppCompatButton storeBtn = ViewBindings.findChildViewById(rootView, id);
      if (storeBtn == null) {
        break missingId;
      }

      id = R.id.subBody;
      AppCompatTextView subBody = ViewBindings.findChildViewById(rootView, id);
      if (subBody == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException for
      // any other root type.
      return new ActivityAppUpdateBinding((ConstraintLayout) rootView, body, image, storeBtn,
          subBody, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
