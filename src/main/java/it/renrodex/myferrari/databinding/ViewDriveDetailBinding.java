/*
 * Holds typed references to the children of the view_drive_detail layout, so callers reach each
 * view through a field instead of repeated id lookups. Either inflate overload creates the layout
 * and passes its root to bind. bind finds each required child in a fixed order and hands them all
 * to the constructor. bind can also be called on its own with a root that already exists. Every
 * field is final and set once, so one binding always describes one view tree. A layout that lacks
 * any of the ids makes bind throw rather than return a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.ChipGroup;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.CarDataView;
import it.renrodex.myferrari.view.GMaxView;
import it.renrodex.myferrari.view.IconButtonView;

public final class ViewDriveDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts whatever root it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException once the lookups
   * before that cast have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IconButtonView delete;

  @NonNull
  public final NestedScrollView detailViewContent;

  @NonNull
  public final CarDataView driveDistance;

  @NonNull
  public final AppCompatTextView driveTypeTitle;

  @NonNull
  public final ChipGroup driveTypes;

  @NonNull
  public final CarDataView duration;

  @NonNull
  public final RecyclerView eManettino;

  @NonNull
  public final AppCompatTextView eManettinoTitle;

  @NonNull
  public final AppCompatTextView engineTitle;

  @NonNull
  public final AppCompatTextView gMaxTitle;

  @NonNull
  public final GMaxView gMaxView;

  @NonNull
  public final RecyclerView gears;

  @NonNull
  public final AppCompatTextView gearsTitle;

  /**
   * Same object as rootView: bind fills it from the root itself, not from an id lookup, so changes
   * made through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout mainViewBottomSheet;

  @NonNull
  public final RecyclerView manettino;

  @NonNull
  public final AppCompatTextView manettinoTitle;

  @NonNull
  public final IconButtonView merge;

  @NonNull
  public final AppCompatTextView noteEdit;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatImageView preferred;

  @NonNull
  public final LinearLayout rpmLayout;

  @NonNull
  public final AppCompatTextView rpmMaxTitle;

  @NonNull
  public final AppCompatTextView rpmMaxValue;

  @NonNull
  public final View separator;

  @NonNull
  public final IconButtonView share;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final AppCompatTextView tagsTitle;

  @NonNull
  public final AppCompatTextView title;

  public ViewDriveDetailBinding(@NonNull ConstraintLayout rootView, @NonNull IconButtonView delete,
      @NonNull NestedScrollView detailViewContent, @NonNull CarDataView driveDistance,
      @NonNull AppCompatTextView driveTypeTitle, @NonNull ChipGroup driveTypes,
      @NonNull CarDataView duration, @NonNull RecyclerView eManettino,
      @NonNull AppCompatTextView eManettinoTitle, @NonNull AppCompatTextView engineTitle,
      @NonNull AppCompatTextView gMaxTitle, @NonNull GMaxView gMaxView,
      @NonNull RecyclerView gears, @NonNull AppCompatTextView gearsTitle,
      @NonNull ConstraintLayout mainViewBottomSheet, @NonNull RecyclerView manettino,
      @NonNull AppCompatTextView manettinoTitle, @NonNull IconButtonView merge,
      @NonNull AppCompatTextView noteEdit, @NonNull AppCompatTextView noteText,
      @NonNull AppCompatImageView preferred, @NonNull LinearLayout rpmLayout,
      @NonNull AppCompatTextView rpmMaxTitle, @NonNull AppCompatTextView rpmMaxValue,
      @NonNull View separator, @NonNull IconButtonView share, @NonNull AppCompatTextView subtitle,
      @NonNull FlexboxLayout tags, @NonNull AppCompatTextView tagsTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.delete = delete;
    this.detailViewContent = detailViewContent;
    this.driveDistance = driveDistance;
    this.driveTypeTitle = driveTypeTitle;
    this.driveTypes = driveTypes;
    this.duration = duration;
    this.eManettino = eManettino;
    this.eManettinoTitle = eManettinoTitle;
    this.engineTitle = engineTitle;
    this.gMaxTitle = gMaxTitle;
    this.gMaxView = gMaxView;
    this.gears = gears;
    this.gearsTitle = gearsTitle;
    this.mainViewBottomSheet = mainViewBottomSheet;
    this.manettino = manettino;
    this.manettinoTitle = manettinoTitle;
    this.merge = merge;
    this.noteEdit = noteEdit;
    this.noteText = noteText;
    this.preferred = preferred;
    this.rpmLayout = rpmLayout;
    this.rpmMaxTitle = rpmMaxTitle;
    this.rpmMaxValue = rpmMaxValue;
    this.separator = separator;
    this.share = share;
    this.subtitle = subtitle;
    this.tags = tags;
    this.tagsTitle = tagsTitle;
    this.title = title;
  }

  /**
   * Returns the exact view that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ViewDriveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDriveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so inflate returns the layout root rather than parent, and
    // bind works on that root. parent only supplies layout parameters; the explicit addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.view_drive_detail, parent, false);
    // parent may be null only when attachToParent is false. With true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from view_drive_detail, however it was created; the inflate
   * overloads are only the usual way in.
   */
  @NonNull
  public static ViewDriveDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the throw below,
    // with id still holding the id that failed. The block can only be left by that break or by the
    // return.
    missingId: {
      // Lookups run in the order the fields are declared. When several ids are absent, the one
      // reported is the earliest in this order, starting with delete.
      id = R.id.delete;
      // The variable's type fixes the expected class. A view that has this id but a different
      // class gives ClassCastException here, not the missing-id message.
      IconButtonView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.detail_view_content;
      NestedScrollView detailViewContent = ViewBindings.findChildViewById(rootView, id);
      if (detailViewContent == null) {
        break missingId;
      }

      id = R.id.drive_distance;
      CarDataView driveDistance = ViewBindings.findChildViewById(rootView, id);
      if (driveDistance == null) {
        break missingId;
      }

      id = R.id.drive_type_title;
      AppCompatTextView driveTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (driveTypeTitle == null) {
        break missingId;
      }

      id = R.id.drive_types;
      ChipGroup driveTypes = ViewBindings.findChildViewById(rootView, id);
      if (driveTypes == null) {
        break missingId;
      }

      id = R.id.duration;
      CarDataView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.e_manettino;
      RecyclerView eManettino = ViewBindings.findChildViewById(rootView, id);
      if (eManettino == null) {
        break missingId;
      }

      id = R.id.e_manettino_title;
      AppCompatTextView eManettinoTitle = ViewBindings.findChildViewById(rootView, id);
      if (eManettinoTitle == null) {
        break missingId;
      }

      id = R.id.engine_title;
      AppCompatTextView engineTitle = ViewBindings.findChildViewById(rootView, id);
      if (engineTitle == null) {
        break missingId;
      }

      id = R.id.g_max_title;
      AppCompatTextView gMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (gMaxTitle == null) {
        break missingId;
      }

      id = R.id.g_max_view;
      GMaxView gMaxView = ViewBindings.findChildViewById(rootView, id);
      if (gMaxView == null) {
        break missingId;
      }

      id = R.id.gears;
      RecyclerView gears = ViewBindings.findChildViewById(rootView, id);
      if (gears == null) {
        break missingId;
      }

      id = R.id.gears_title;
      AppCompatTextView gearsTitle = ViewBindings.findChildViewById(rootView, id);
      if (gearsTitle == null) {
        break missingId;
      }

      // No lookup is done for this field: the root is cast and used directly, so it can never
      // trigger the missing-id path. If a later lookup fails, this cast has already run.
      ConstraintLayout mainViewBottomSheet = (ConstraintLayout) rootView;

      id = R.id.manettino;
      RecyclerView manettino = ViewBindings.findChildViewById(rootView, id);
      if (manettino == null) {
        break missingId;
      }

      id = R.id.manettino_title;
      AppCompatTextView manettinoTitle = ViewBindings.findChildViewById(rootView, id);
      if (manettinoTitle == null) {
        break missingId;
      }

      id = R.id.merge;
      IconButtonView merge = ViewBindings.findChildViewById(rootView, id);
      if (merge == null) {
        break missingId;
      }

      id = R.id.note_edit;
      AppCompatTextView noteEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.note_text;
      AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.preferred;
      AppCompatImageView preferred = ViewBindings.findChildViewById(rootView, id);
      if (preferred == null) {
        break missingId;
      }

      id = R.id.rpm_layout;
      LinearLayout rpmLayout = ViewBindings.findChildViewById(rootView, id);
      if (rpmLayout == null) {
        break missingId;
      }

      id = R.id.rpm_max_title;
      AppCompatTextView rpmMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (rpmMaxTitle == null) {
        break missingId;
      }

      id = R.id.rpm_max_value;
      AppCompatTextView rpmMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (rpmMaxValue == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.share;
      IconButtonView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tags;
      FlexboxLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tags_title;
      AppCompatTextView tagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagsTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and mainViewBottomSheet end
      // up as the same reference.
      return new ViewDriveDetailBinding((ConstraintLayout) rootView, delete, detailViewContent,
          driveDistance, driveTypeTitle, driveTypes, duration, eManettino, eManettinoTitle,
          engineTitle, gMaxTitle, gMaxView, gears, gearsTitle, mainViewBottomSheet, manettino,
          manettinoTitle, merge, noteEdit, noteText, preferred, rpmLayout, rpmMaxTitle, rpmMaxValue,
          separator, share, subtitle, tags, tagsTitle, title);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "it.renrodex.myferrari:id/gears" when gears is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads pass it straight to their
    // callers, and no binding object is created for that tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
