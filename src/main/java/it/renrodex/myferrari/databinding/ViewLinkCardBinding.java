/*
 * Gives typed access to the card in layout view_link_card: the CardView root, an icon and an arrow
 * image, and title and subtitle text views. inflate creates the card and hands it to bind. bind
 * casts the root, then looks up the four children in a fixed order and builds the binding. It
 * throws a NullPointerException naming the first child it cannot find.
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

/**
 * A view binding for {@link android.view.View} instances inflated from layout/view_link_card.xml.
 *
 */
public final class ViewLinkCardBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  /**
   * Same CardView instance as root; bind fills it from the root view itself rather than by an id
   * lookup.
   */
  @NonNull
  public final CardView cardAction;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public ViewLinkCardBinding(@NonNull CardView root, @NonNull CardView cardAction,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.root = root;
    this.cardAction = cardAction;
    this.icon = icon;
    this.imgArrow = imgArrow;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ViewLinkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_link_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinkCardBinding bind(@NonNull View rootView) {
    // This cast comes before any lookup, so a root that is not a CardView fails with
    // ClassCastException before any missing child can be reported.
    CardView rootCardView = (CardView) rootView;
    CardView cardAction = rootCardView;

    // On a missing child view, break out with its id and report it below.
    int id;
    // Lookups run icon, img_arrow, subtitle, title, and only the first missing one is reported;
    // for example, with both subtitle and title absent the message names subtitle.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // Arguments are positional, and icon and imgArrow share a type, as do subtitle and title, so
      // swapping either pair still compiles but wires the fields to the wrong views.
      return new ViewLinkCardBinding((CardView) rootView, cardAction, icon, imgArrow, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
