/*
 * Wraps the item_calendar_event_detail layout and holds typed references to eight views under its
 * FrameLayout root. Both inflate overloads end in bind, and callers can also call bind directly
 * with an existing view. bind resolves every view by its ID and builds the object in one step.
 * Each field is final and is set only if every lookup succeeds. A view that cannot be found stops
 * construction with a NullPointerException that names its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.RoundedImageView;

public final class ItemCalendarEventDetailBinding implements ViewBinding {
  /**
   * The outer view that getRoot returns; bind casts the supplied root to FrameLayout, so a layout
   * with any other root type fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final AppCompatTextView dateTime;

  @NonNull
  public final AppCompatImageView icChevron;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores each argument as given with no checks; bind is the caller here and passes the views in
   * exactly this order.
   */
  public ItemCalendarEventDetailBinding(@NonNull FrameLayout root, @NonNull MaterialCardView card,
      @NonNull AppCompatTextView category, @NonNull RoundedImageView cover,
      @NonNull AppCompatTextView dateTime, @NonNull AppCompatImageView icChevron,
      @NonNull ConstraintLayout infoContainer, @NonNull AppCompatTextView location,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.card = card;
    this.category = category;
    this.cover = cover;
    this.dateTime = dateTime;
    this.icChevron = icChevron;
    this.infoContainer = infoContainer;
    this.location = location;
    this.title = title;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container and
   * the returned view stays detached.
   */
  @NonNull
  public static ItemCalendarEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; false
    // makes the call return the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_calendar_event_detail, parent, false);
    // Attaching happens here instead; a true flag with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarEventDetailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the shared exit report exactly which view was absent;
      // lookups run in this order, so if both category and location are missing, category is the
      // one named.
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.category;
      AppCompatTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.date_time;
      AppCompatTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.ic_chevron;
      AppCompatImageView icChevron = ViewBindings.findChildViewById(rootView, id);
      if (icChevron == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ItemCalendarEventDetailBinding((FrameLayout) rootView, card, category, cover,
          dateTime, icChevron, infoContainer, location, title);
    }
    // Turns the numeric ID into a readable name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
