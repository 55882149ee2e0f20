/*
 * Binds R.layout.view_capsule_item, whose root must be a ConstraintLayout, to ten typed child
 * views. Both inflate overloads create the layout without attaching it and then pass the new root
 * to bind; the one-argument form is the shorthand with no parent. bind looks up each id in order,
 * throws naming the first missing one, and otherwise builds the binding around the cast root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.RoundedImageView;

public final class ViewCapsuleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDown;

  @NonNull
  public final RoundedImageView img;

  /**
   * A Guideline is a ConstraintLayout helper, so it is bound like any other child even though it
   * draws nothing.
   */
  @NonNull
  public final Guideline middle;

  @NonNull
  public final AppCompatButton readMore;

  @NonNull
  public final AppCompatButton size;

  @NonNull
  public final AppCompatTextView sizeTitle;

  @NonNull
  public final AppCompatTextView sizeValue;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View underline;

  public ViewCapsuleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowDown, @NonNull RoundedImageView img,
      @NonNull Guideline middle, @NonNull AppCompatButton readMore, @NonNull AppCompatButton size,
      @NonNull AppCompatTextView sizeTitle, @NonNull AppCompatTextView sizeValue,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull View underline) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.img = img;
    this.middle = middle;
    this.readMore = readMore;
    this.size = size;
    this.sizeTitle = sizeTitle;
    this.sizeValue = sizeValue;
    this.subtitle = subtitle;
    this.title = title;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCapsuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCapsuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching; parent, when given, still supplies the layout
    // params used for the root.
    View root = inflater.inflate(R.layout.view_capsule_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, and the binding's root is the inflated
    // view itself rather than the parent.
    return bind(root);
  }

  @NonNull
  public static ViewCapsuleItemBinding bind(@NonNull View rootView) {
    // Holds the most recently tried id so the error path can name it.
    int id;
    missingId: {
      id = R.id.arrow_down;
      AppCompatImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.img;
      // img is the app's RoundedImageView; a view with this id of another class would throw
      // ClassCastException on this assignment instead of taking the missing-id path.
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.read_more;
      AppCompatButton readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatButton size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.size_title;
      AppCompatTextView sizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeTitle == null) {
        break missingId;
      }

      id = R.id.size_value;
      AppCompatTextView sizeValue = ViewBindings.findChildViewById(rootView, id);
      if (sizeValue == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new ViewCapsuleItemBinding((ConstraintLayout) rootView, arrowDown, img, middle,
          readMore, size, sizeTitle, sizeValue, subtitle, title, underline);
    }
    // Reached only after a break: if arrow_down exists but img does not, id still holds R.id.img
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
