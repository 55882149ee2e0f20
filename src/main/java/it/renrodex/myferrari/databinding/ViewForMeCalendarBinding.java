package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.RoundedImageView;

/**
 * A view binding class that has a reference to the root layout (a frame layout)
 * and the individual views in the layout.
 */
public final class ViewForMeCalendarBinding implements ViewBinding {
  /**
   * The root view of this binding (a frame layout).
   */
  public final FrameLayout root;

  /**
   * The `card` view binding.
   */
  @NonNull
  public final MaterialCardView card;

  /**
   * The `cell_type` view binding.
   */
  @NonNull
  public final AppCompatTextView cellType;

  /**
   * The `cover` view binding.
   */
  @NonNull
  public final RoundedImageView cover;

  /**
   * The `info_container` view binding.
   */
  @NonNull
  public final LinearLayout infoContainer;

  /**
   * The `location` view binding.
   */
  @NonNull
  public final AppCompatTextView location;

  /**
   * The `next_event_title` view binding.
   */
  @NonNull
  public final AppCompatTextView nextEventTitle;

  /**
   * The `time` view binding.
   */
  @NonNull
  public final AppCompatTextView time;

  /**
   * The `title` view binding.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * The `type` view binding.
   */
  @NonNull
  public final AppCompatTextView type;

  /**
   * Inflates the view binding for the `view_for_me_calendar` layout.
   *
   * @param inflater The inflater to use to inflate the layout
   * @return          The view binding for the `view_for_me_calendar` layout
   */
  @NonNull
  public static ViewForMeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are created from the root's layout_* attributes, and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding for the `view_for_me_calendar` layout
   * with the `parent` as the parent layout.
   *
   * @param inflater The inflater to use to inflate the layout
   * @param parent  The parent layout to attach the new view to (as a child)
   * @param attachToParent  Whether the new view should be attached to the `parent` as a child
   * @return          The view binding for the `view_for_me_calendar` layout
   */
  @NonNull
  public static ViewForMeCalendarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so the view is added only once, by addView below.
    // attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.view_for_me_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the root view of this binding (a frame layout).
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Binds the views of the `view_for_me_calendar` layout found under the given root view.
   *
   * @param view The root view of the `view_for_me_calendar` layout
   * @return      The view binding for the `view_for_me_calendar` layout
   */
  @NonNull
  public static ViewForMeCalendarBinding bind(@NonNull View view) {
    // Lookups search below the root, so the root's own ID never satisfies one. id tracks the
    // current lookup so the error can name the first missing view; reordering the steps changes
    // which ID is reported when several are absent.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(view, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cell_type;
      AppCompatTextView cellType = ViewBindings.findChildViewById(view, id);
      if (cellType == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(view, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(view, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatTextView location = ViewBindings.findChildViewById(view, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.next_event_title;
      AppCompatTextView nextEventTitle = ViewBindings.findChildViewById(view, id);
      if (nextEventTitle == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(view, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = ViewBindings.findChildViewById(view, id);
      if (type == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a FrameLayout passes every lookup and then
      // throws a ClassCastException here.
      return new ViewForMeCalendarBinding((FrameLayout) view, card, cellType, cover, infoContainer,
          location, nextEventTitle, time, title, type);
    }
    // Only reached via a break. The error is a NullPointerException carrying the resource name of
    // the missing ID.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Fields are stored as given without checks; bind is the path that guarantees all ten are
   * present.
   */
  public ViewForMeCalendarBinding(@NonNull FrameLayout root, @NonNull MaterialCardView card,
      @NonNull AppCompatTextView cellType, @NonNull RoundedImageView cover,
      @NonNull LinearLayout infoContainer, @NonNull AppCompatTextView location,
      @NonNull AppCompatTextView nextEventTitle, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView type) {
    this.root = root;
    this.card = card;
    this.cellType = cellType;
    this.cover = cover;
    this.infoContainer = infoContainer;
    this.location = location;
    this.nextEventTitle = nextEventTitle;
    this.time = time;
    this.title = title;
    this.type = type;
  }
}
