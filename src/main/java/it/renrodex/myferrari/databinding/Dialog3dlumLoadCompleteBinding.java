/*
 * Binds the dialog_3dlum_load_complete layout, a ConstraintLayout root carrying three images
 * (horse, ic_back, image) and three text views (contentTitle, subtitle, toolbar). The inflate
 * overloads create the tree and optionally attach it. bind then fetches the six children in a
 * fixed sequence and either builds the binding or throws a NullPointerException naming the first
 * absent ID.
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

public final class Dialog3dlumLoadCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentTitle;

  @NonNull
  public final AppCompatImageView horse;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView toolbar;

  /**
   * Parameters run images first, then text views, with rootView last, unlike the field order.
   * bind's call matches this order, and any new caller must too, because swapping two arguments of
   * the same type compiles but binds the wrong views.
   */
  public Dialog3dlumLoadCompleteBinding(@NonNull AppCompatImageView horse,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView contentTitle, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView toolbar, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.contentTitle = contentTitle;
    this.horse = horse;
    this.icBack = icBack;
    this.image = image;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog3dlumLoadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog3dlumLoadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root, which bind
    // needs as a ConstraintLayout; parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_3dlum_load_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog3dlumLoadCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentTitle;
      AppCompatTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.horse;
      AppCompatImageView horse = ViewBindings.findChildViewById(rootView, id);
      if (horse == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar here is an AppCompatTextView, so a view of a different class under this ID fails
      // on assignment with ClassCastException.
      AppCompatTextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new Dialog3dlumLoadCompleteBinding(horse, icBack, image, contentTitle, subtitle,
          toolbar, (ConstraintLayout) rootView);
    }
    // getResourceName receives the ID of the lookup that broke out, for example R.id.subtitle when
    // only subtitle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
