/*
 * Gives typed access to the eight child views of the item_laptime_adapter layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and passes it to bind. bind looks up each child
 * by id and builds the object only if all are found; otherwise it throws, naming the first missing
 * id. The fields hold two image views, a LinearLayout and five text views, and they never change
 * after construction.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemLaptimeAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgTitle;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final AppCompatTextView maxSpeed;

  @NonNull
  public final AppCompatTextView noPartecipate;

  @NonNull
  public final AppCompatTextView range;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  public ItemLaptimeAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgTitle, @NonNull AppCompatImageView headerSeparator,
      @NonNull LinearLayout labelContainer, @NonNull AppCompatTextView maxSpeed,
      @NonNull AppCompatTextView noPartecipate, @NonNull AppCompatTextView range,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bgTitle = bgTitle;
    this.headerSeparator = headerSeparator;
    this.labelContainer = labelContainer;
    this.maxSpeed = maxSpeed;
    this.noPartecipate = noPartecipate;
    this.range = range;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaptimeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the returned root still has to be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaptimeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and the inflater never attaches. The explicit
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_laptime_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaptimeAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so leaving this block by break leaves it naming the missing
    // view. The first failed lookup stops the search: if bg_title is absent, none of the later ids
    // are searched.
    missingId: {
      id = R.id.bg_title;
      AppCompatImageView bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.header_separator;
      AppCompatImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.label_container;
      // The result type is inferred from the variable, so a view with this id that is not a
      // LinearLayout raises ClassCastException here rather than returning null.
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.max_speed;
      AppCompatTextView maxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeed == null) {
        break missingId;
      }

      id = R.id.no_partecipate;
      AppCompatTextView noPartecipate = ViewBindings.findChildViewById(rootView, id);
      if (noPartecipate == null) {
        break missingId;
      }

      id = R.id.range;
      AppCompatTextView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new ItemLaptimeAdapterBinding((ConstraintLayout) rootView, bgTitle, headerSeparator,
          labelContainer, maxSpeed, noPartecipate, range, time, title);
    }
    // Runs only after a break; when the time view is absent, for example, the message ends with
    // "it.renrodex.myferrari:id/time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
