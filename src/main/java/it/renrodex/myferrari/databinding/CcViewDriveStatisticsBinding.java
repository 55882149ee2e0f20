/*
 * Holds typed references to the views of the cc_view_drive_statistics layout: a root
 * ConstraintLayout with two cards, an odometer block, cover images, icons and titles. Callers
 * either use one of the inflate overloads, both of which end in bind, or call bind directly on a
 * view tree that already exists. bind looks up every child id in a fixed order and builds an
 * instance only when all fourteen are found; otherwise it throws, naming the first id it could not
 * find. The fields are final and set once in the constructor, so an instance keeps pointing at the
 * tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class CcViewDriveStatisticsBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it receives to ConstraintLayout only after
   * every child lookup has succeeded, so a missing child is reported before a wrong root type
   * would surface as ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDrive;

  @NonNull
  public final CardView cardStory;

  @NonNull
  public final ConstraintLayout clDrive;

  @NonNull
  public final ConstraintLayout clOdometer;

  @NonNull
  public final ConstraintLayout clStory;

  @NonNull
  public final AppCompatImageView ivDriveCover;

  @NonNull
  public final AppCompatImageView ivOdometer;

  @NonNull
  public final AppCompatImageView ivStoryCover;

  @NonNull
  public final AppCompatTextView odometerLabel;

  @NonNull
  public final AppCompatTextView odometerValue;

  @NonNull
  public final AppCompatImageView tvDriveIcon;

  @NonNull
  public final AppCompatTextView tvDriveTitle;

  @NonNull
  public final AppCompatImageView tvStoryIcon;

  @NonNull
  public final AppCompatTextView tvStoryTitle;

  /**
   * Stores the views exactly as passed, without checks; bind is the path that ensures each
   * argument was found under the same root.
   */
  public CcViewDriveStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDrive, @NonNull CardView cardStory, @NonNull ConstraintLayout clDrive,
      @NonNull ConstraintLayout clOdometer, @NonNull ConstraintLayout clStory,
      @NonNull AppCompatImageView ivDriveCover, @NonNull AppCompatImageView ivOdometer,
      @NonNull AppCompatImageView ivStoryCover, @NonNull AppCompatTextView odometerLabel,
      @NonNull AppCompatTextView odometerValue, @NonNull AppCompatImageView tvDriveIcon,
      @NonNull AppCompatTextView tvDriveTitle, @NonNull AppCompatImageView tvStoryIcon,
      @NonNull AppCompatTextView tvStoryTitle) {
    this.rootView = rootView;
    this.cardDrive = cardDrive;
    this.cardStory = cardStory;
    this.clDrive = clDrive;
    this.clOdometer = clOdometer;
    this.clStory = clStory;
    this.ivDriveCover = ivDriveCover;
    this.ivOdometer = ivOdometer;
    this.ivStoryCover = ivStoryCover;
    this.odometerLabel = odometerLabel;
    this.odometerValue = odometerValue;
    this.tvDriveIcon = tvDriveIcon;
    this.tvDriveTitle = tvDriveTitle;
    this.tvStoryIcon = tvStoryIcon;
    this.tvStoryTitle = tvStoryTitle;
  }

  /**
   * Returns the ConstraintLayout itself, so callers can add it to a screen without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root from a container, and the
   * view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static CcViewDriveStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false, so the inflater uses parent only to build layout
   * params. The root is then added here when attachToParent is true, and in that case parent must
   * be non-null because addView is called on it directly.
   */
  @NonNull
  public static CcViewDriveStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cc_view_drive_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcViewDriveStatisticsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup breaks out of this block on the first null, so the order below decides which id
    // is reported. For example, if card_drive is present but card_story is absent, the block exits
    // at the second check and the message names card_story, even if later views are missing too.
    missingId: {
      id = R.id.card_drive;
      // findChildViewById searches beneath rootView, so the root itself never counts as one of
      // these children.
      CardView cardDrive = ViewBindings.findChildViewById(rootView, id);
      if (cardDrive == null) {
        break missingId;
      }

      id = R.id.card_story;
      CardView cardStory = ViewBindings.findChildViewById(rootView, id);
      if (cardStory == null) {
        break missingId;
      }

      id = R.id.cl_drive;
      ConstraintLayout clDrive = ViewBindings.findChildViewById(rootView, id);
      if (clDrive == null) {
        break missingId;
      }

      id = R.id.cl_odometer;
      ConstraintLayout clOdometer = ViewBindings.findChildViewById(rootView, id);
      if (clOdometer == null) {
        break missingId;
      }

      id = R.id.cl_story;
      ConstraintLayout clStory = ViewBindings.findChildViewById(rootView, id);
      if (clStory == null) {
        break missingId;
      }

      id = R.id.iv_driveCover;
      AppCompatImageView ivDriveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveCover == null) {
        break missingId;
      }

      id = R.id.iv_odometer;
      AppCompatImageView ivOdometer = ViewBindings.findChildViewById(rootView, id);
      if (ivOdometer == null) {
        break missingId;
      }

      id = R.id.iv_storyCover;
      AppCompatImageView ivStoryCover = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryCover == null) {
        break missingId;
      }

      id = R.id.odometer_label;
      AppCompatTextView odometerLabel = ViewBindings.findChildViewById(rootView, id);
      if (odometerLabel == null) {
        break missingId;
      }

      id = R.id.odometer_value;
      AppCompatTextView odometerValue = ViewBindings.findChildViewById(rootView, id);
      if (odometerValue == null) {
        break missingId;
      }

      id = R.id.tv_driveIcon;
      AppCompatImageView tvDriveIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveIcon == null) {
        break missingId;
      }

      id = R.id.tv_driveTitle;
      AppCompatTextView tvDriveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveTitle == null) {
        break missingId;
      }

      id = R.id.tv_storyIcon;
      AppCompatImageView tvStoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryIcon == null) {
        break missingId;
      }

      id = R.id.tv_storyTitle;
      AppCompatTextView tvStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new CcViewDriveStatisticsBinding((ConstraintLayout) rootView, cardDrive, cardStory,
          clDrive, clOdometer, clStory, ivDriveCover, ivOdometer, ivStoryCover, odometerLabel,
          odometerValue, tvDriveIcon, tvDriveTitle, tvStoryIcon, tvStoryTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // The thrown type is NullPointerException, so callers that want to catch a missing-view
    // failure must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
