/*
 * Binds the cc_view_link_card layout, whose root is a CardView holding an icon, an alert image, an
 * arrow image, a subtitle and a title. Both inflate overloads end in bind. bind casts the root to
 * CardView, looks up the five children in order and throws, naming the first one that is missing.
 * The root is stored twice, as rootView and as cardAction, so both fields refer to the same
 * object.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class CcViewLinkCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView; it is set from the cast in bind, not from a child lookup.
   */
  @NonNull
  public final CardView cardAction;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView imgAlert;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public CcViewLinkCardBinding(@NonNull CardView rootView, @NonNull CardView cardAction,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView imgAlert,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardAction = cardAction;
    this.icon = icon;
    this.imgAlert = imgAlert;
    this.imgArrow = imgArrow;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CcViewLinkCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the card is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because addView is called on it
   * after inflation.
   */
  @NonNull
  public static CcViewLinkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cc_view_link_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to CardView comes before any lookup, so a root that is not a CardView fails with
   * ClassCastException before any missing child is checked.
   */
  @NonNull
  public static CcViewLinkCardBinding bind(@NonNull View rootView) {
    // The root card itself serves as the action card.
    CardView cardAction = (CardView) rootView;

    int id;
    // Children are checked in the order icon, img_alert, img_arrow, subtitle, title; a null at any
    // step skips the rest and leaves id on that child.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_alert;
      AppCompatImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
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

      // rootView is cast again here, and both casts yield the reference already stored in
      // cardAction.
      return new CcViewLinkCardBinding((CardView) rootView, cardAction, icon, imgAlert, imgArrow,
          subtitle, title);
    }
    // Builds the message from the full resource name of the last id tried, for example img_arrow
    // when icon and img_alert were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
