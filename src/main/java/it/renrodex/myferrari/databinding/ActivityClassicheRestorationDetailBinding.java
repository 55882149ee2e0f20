/*
 * Binds the four required child views of the restoration detail layout to final fields, using the
 * same inflate-then-bind path as the other bindings. bind looks up each view by id and passes them
 * to the constructor only when none is missing; otherwise it throws a NullPointerException naming
 * the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ActivityClassicheRestorationDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final RecyclerView photos;

  /**
   * Here the toolbar id resolves to a plain ConstraintLayout, so this binding exposes it without
   * any toolbar-specific API.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  public ActivityClassicheRestorationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerSeparator, @NonNull AppCompatTextView mainTitle,
      @NonNull RecyclerView photos, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.headerSeparator = headerSeparator;
    this.mainTitle = mainTitle;
    this.photos = photos;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassicheRestorationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only for layout params; attaching happens through addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityClassicheRestorationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_classiche_restoration_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassicheRestorationDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in the order headerSeparator, mainTitle, photos, toolbar. For example, if photos
    // is absent, id is left at R.id.photos when the break jumps out, and that is the id named in
    // the exception.
    missingId: {
      id = R.id.header_separator;
      AppCompatImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.main_title;
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.photos;
      RecyclerView photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class fails here with
      // ClassCastException.
      return new ActivityClassicheRestorationDetailBinding((ConstraintLayout) rootView,
          headerSeparator, mainTitle, photos, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
