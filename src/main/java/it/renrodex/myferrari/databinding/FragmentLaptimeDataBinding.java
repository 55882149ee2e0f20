/*
 * Wraps the inflated fragment_laptime_data layout in an object whose public final fields point
 * straight at its views, so callers read them without repeated lookups. A caller either calls
 * inflate, which builds the view tree and hands its root to bind, or calls bind on a tree it
 * already has. bind looks up each required child by ID in a fixed order and builds the binding
 * only when every lookup succeeds. The first lookup that returns null ends the search and is
 * reported as a NullPointerException naming that ID. Fields are set once in the constructor and
 * never reassigned.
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

/**
 * Holds one reference per required view of the layout; an instance built through bind exists only
 * after every one of them was found.
 */
public final class FragmentLaptimeDataBinding implements ViewBinding {
  /**
   * Root of the inflated layout; when built through bind, the same object is also stored in
   * mainContainer.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgTitle;

  @NonNull
  public final ConstraintLayout competionContainer;

  @NonNull
  public final AppCompatTextView competionData;

  @NonNull
  public final AppCompatTextView competionTitle;

  @NonNull
  public final ConstraintLayout doneContainer;

  @NonNull
  public final AppCompatTextView doneData;

  @NonNull
  public final AppCompatTextView doneTitle;

  @NonNull
  public final ConstraintLayout gapContainer;

  @NonNull
  public final AppCompatTextView gapData;

  @NonNull
  public final AppCompatTextView gapTitle;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  /**
   * Not searched for as a child: bind casts the root itself into this field, so through bind it is
   * the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout recordContainer;

  @NonNull
  public final AppCompatTextView recordData;

  @NonNull
  public final AppCompatTextView recordTitle;

  @NonNull
  public final ConstraintLayout speedContainer;

  @NonNull
  public final AppCompatTextView speedData;

  @NonNull
  public final AppCompatTextView speedTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  public FragmentLaptimeDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgTitle, @NonNull ConstraintLayout competionContainer,
      @NonNull AppCompatTextView competionData, @NonNull AppCompatTextView competionTitle,
      @NonNull ConstraintLayout doneContainer, @NonNull AppCompatTextView doneData,
      @NonNull AppCompatTextView doneTitle, @NonNull ConstraintLayout gapContainer,
      @NonNull AppCompatTextView gapData, @NonNull AppCompatTextView gapTitle,
      @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull ConstraintLayout mainContainer, @NonNull ConstraintLayout recordContainer,
      @NonNull AppCompatTextView recordData, @NonNull AppCompatTextView recordTitle,
      @NonNull ConstraintLayout speedContainer, @NonNull AppCompatTextView speedData,
      @NonNull AppCompatTextView speedTitle, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.bgTitle = bgTitle;
    this.competionContainer = competionContainer;
    this.competionData = competionData;
    this.competionTitle = competionTitle;
    this.doneContainer = doneContainer;
    this.doneData = doneData;
    this.doneTitle = doneTitle;
    this.gapContainer = gapContainer;
    this.gapData = gapData;
    this.gapTitle = gapTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.mainContainer = mainContainer;
    this.recordContainer = recordContainer;
    this.recordData = recordData;
    this.recordTitle = recordTitle;
    this.speedContainer = speedContainer;
    this.speedData = speedData;
    this.speedTitle = speedTitle;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaptimeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaptimeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; parent is still used to build the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_laptime_data, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaptimeDataBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a failed lookup breaks out with it still set, and
    // the message below reports that ID.
    int id;
    // Labeled block: any break skips the return and falls through to the throw. Lookups run in the
    // listed order, so if bg_title is found but competion_container is not, id holds
    // R.id.competion_container and only that view is named, even if later ones are missing too.
    missingId: {
      id = R.id.bg_title;
      // findChildViewById searches below rootView, not rootView itself; its generic result is cast
      // to the declared type on assignment, so a view with this ID but another class throws
      // ClassCastException instead of reaching the null check.
      AppCompatImageView bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.competion_container;
      ConstraintLayout competionContainer = ViewBindings.findChildViewById(rootView, id);
      if (competionContainer == null) {
        break missingId;
      }

      id = R.id.competion_data;
      AppCompatTextView competionData = ViewBindings.findChildViewById(rootView, id);
      if (competionData == null) {
        break missingId;
      }

      id = R.id.competion_title;
      AppCompatTextView competionTitle = ViewBindings.findChildViewById(rootView, id);
      if (competionTitle == null) {
        break missingId;
      }

      id = R.id.done_container;
      ConstraintLayout doneContainer = ViewBindings.findChildViewById(rootView, id);
      if (doneContainer == null) {
        break missingId;
      }

      id = R.id.done_data;
      AppCompatTextView doneData = ViewBindings.findChildViewById(rootView, id);
      if (doneData == null) {
        break missingId;
      }

      id = R.id.done_title;
      AppCompatTextView doneTitle = ViewBindings.findChildViewById(rootView, id);
      if (doneTitle == null) {
        break missingId;
      }

      id = R.id.gap_container;
      ConstraintLayout gapContainer = ViewBindings.findChildViewById(rootView, id);
      if (gapContainer == null) {
        break missingId;
      }

      id = R.id.gap_data;
      AppCompatTextView gapData = ViewBindings.findChildViewById(rootView, id);
      if (gapData == null) {
        break missingId;
      }

      id = R.id.gap_title;
      AppCompatTextView gapTitle = ViewBindings.findChildViewById(rootView, id);
      if (gapTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The root is taken as-is because the lookup helper only searches below it; this cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.record_container;
      ConstraintLayout recordContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordContainer == null) {
        break missingId;
      }

      id = R.id.record_data;
      AppCompatTextView recordData = ViewBindings.findChildViewById(rootView, id);
      if (recordData == null) {
        break missingId;
      }

      id = R.id.record_title;
      AppCompatTextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.speed_container;
      ConstraintLayout speedContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedContainer == null) {
        break missingId;
      }

      id = R.id.speed_data;
      AppCompatTextView speedData = ViewBindings.findChildViewById(rootView, id);
      if (speedData == null) {
        break missingId;
      }

      id = R.id.speed_title;
      AppCompatTextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only when no break ran; rootView is cast again for the rootView field, so rootView
      // and mainContainer end up as one object.
      return new FragmentLaptimeDataBinding((ConstraintLayout) rootView, bgTitle,
          competionContainer, competionData, competionTitle, doneContainer, doneData, doneTitle,
          gapContainer, gapData, gapTitle, line1, line2, mainContainer, recordContainer, recordData,
          recordTitle, speedContainer, speedData, speedTitle, title, titleContainer);
    }
    // Turns the numeric ID into its full resource name, e.g. "it.renrodex.myferrari:id/bg_title",
    // so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate get either a binding
    // with every field set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
