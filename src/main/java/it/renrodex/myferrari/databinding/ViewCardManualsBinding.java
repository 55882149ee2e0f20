/*
 * Holds typed references to the views of the view_card_manuals layout: a card, an inner constraint
 * layout, two image views, a title text and a progress bar, all under a ConstraintLayout root.
 * Both inflate overloads end in bind, which looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ViewCardManualsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardManuals;

  @NonNull
  public final ConstraintLayout clManuals;

  @NonNull
  public final AppCompatImageView manualsCover;

  @NonNull
  public final AppCompatImageView manualsIcon;

  @NonNull
  public final AppCompatTextView manualsTitle;

  @NonNull
  public final ProgressBar manualsViewLoading;

  public ViewCardManualsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardManuals,
      @NonNull ConstraintLayout clManuals, @NonNull AppCompatImageView manualsCover,
      @NonNull AppCompatImageView manualsIcon, @NonNull AppCompatTextView manualsTitle,
      @NonNull ProgressBar manualsViewLoading) {
    this.rootView = rootView;
    this.cardManuals = cardManuals;
    this.clManuals = clManuals;
    this.manualsCover = manualsCover;
    this.manualsIcon = manualsIcon;
    this.manualsTitle = manualsTitle;
    this.manualsViewLoading = manualsViewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardManualsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardManualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view; adding is done separately below.
    View root = inflater.inflate(R.layout.view_card_manuals, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, otherwise this call throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardManualsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.card_manuals;
      // Lookups run in a fixed order and stop at the first miss, so if both manualsIcon and
      // manualsTitle are absent, only the manualsIcon id is reported.
      CardView cardManuals = ViewBindings.findChildViewById(rootView, id);
      if (cardManuals == null) {
        break missingId;
      }

      id = R.id.cl_manuals;
      ConstraintLayout clManuals = ViewBindings.findChildViewById(rootView, id);
      if (clManuals == null) {
        break missingId;
      }

      id = R.id.manualsCover;
      AppCompatImageView manualsCover = ViewBindings.findChildViewById(rootView, id);
      if (manualsCover == null) {
        break missingId;
      }

      id = R.id.manualsIcon;
      AppCompatImageView manualsIcon = ViewBindings.findChildViewById(rootView, id);
      if (manualsIcon == null) {
        break missingId;
      }

      id = R.id.manualsTitle;
      AppCompatTextView manualsTitle = ViewBindings.findChildViewById(rootView, id);
      if (manualsTitle == null) {
        break missingId;
      }

      id = R.id.manuals_view_loading;
      ProgressBar manualsViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (manualsViewLoading == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new ViewCardManualsBinding((ConstraintLayout) rootView, cardManuals, clManuals,
          manualsCover, manualsIcon, manualsTitle, manualsViewLoading);
    }
    // Reached only through a break, so no partly built binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
