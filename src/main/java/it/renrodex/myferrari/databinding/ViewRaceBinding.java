/*
 * Holds a race card layout: a FrameLayout root with a card, cover image, gradient, red indicator,
 * chevron and four text views. Both inflate overloads create the layout detached and add it to a
 * parent only on request, then pass the new root to bind. bind looks up the nine children in a
 * fixed order and builds the holder only when all are present; otherwise it throws, naming the
 * first missing id.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import it.renrodex.myferrari.R;

public final class ViewRaceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView eventTitle;

  @NonNull
  public final AppCompatTextView footer;

  @NonNull
  public final View gradientView;

  @NonNull
  public final View redIndicator;

  @NonNull
  public final AppCompatTextView title;

  public ViewRaceBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView body,
      @NonNull MaterialCardView card, @NonNull AppCompatImageView chevron,
      @NonNull AppCompatImageView cover, @NonNull AppCompatTextView eventTitle,
      @NonNull AppCompatTextView footer, @NonNull View gradientView, @NonNull View redIndicator,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.card = card;
    this.chevron = chevron;
    this.cover = cover;
    this.eventTitle = eventTitle;
    this.footer = footer;
    this.gradientView = gradientView;
    this.redIndicator = redIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, when given, only supplies
    // layout parameters, and attaching is done below only if requested.
    View root = inflater.inflate(R.layout.view_race, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRaceBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing child can be reported by name.
    int id;
    // Nine lookups run in this order, from body to title. A null at any step breaks out with id
    // set to that step's identifier.
    missingId: {
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.event_title;
      AppCompatTextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.footer;
      AppCompatTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.red_indicator;
      View redIndicator = ViewBindings.findChildViewById(rootView, id);
      if (redIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast comes after all children are found, so a missing child is reported before a wrong
      // root type.
      return new ViewRaceBinding((FrameLayout) rootView, body, card, chevron, cover, eventTitle,
          footer, gradientView, redIndicator, title);
    }
    // Example: if body and card are found but chevron is not, id is R.id.chevron and the message
    // names it; cover and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
