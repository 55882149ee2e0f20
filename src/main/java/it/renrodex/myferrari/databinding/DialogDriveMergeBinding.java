/*
 * Wraps the dialog_drive_merge layout: a LinearLayout root with cancel and merge buttons, two text
 * views for the current drive and its date, and two DriveRadioButtonView views, driveOne and
 * driveTwo. Both inflate methods end in bind, which resolves the six ids in field order and throws
 * naming the first missing one, so a returned binding holds every view.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.DriveRadioButtonView;

public final class DialogDriveMergeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatTextView currentDrive;

  @NonNull
  public final AppCompatTextView currentDriveDate;

  /**
   * Typed as the app's own DriveRadioButtonView, so the layout must declare that class or a
   * subclass under drive_one.
   */
  @NonNull
  public final DriveRadioButtonView driveOne;

  @NonNull
  public final DriveRadioButtonView driveTwo;

  @NonNull
  public final AppCompatButton merge;

  /**
   * Assigns the views unchecked; bind is the path that confirms each was found.
   */
  public DialogDriveMergeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull AppCompatTextView currentDrive, @NonNull AppCompatTextView currentDriveDate,
      @NonNull DriveRadioButtonView driveOne, @NonNull DriveRadioButtonView driveTwo,
      @NonNull AppCompatButton merge) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.currentDrive = currentDrive;
    this.currentDriveDate = currentDriveDate;
    this.driveOne = driveOne;
    this.driveTwo = driveTwo;
    this.merge = merge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriveMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriveMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.dialog_drive_merge, parent, false);
    // Attaching calls addView on parent directly, so true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriveMergeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Suppose drive_one and merge are both missing: drive_one is checked fourth and merge sixth,
    // so the error names drive_one.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.current_drive;
      AppCompatTextView currentDrive = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentDrive == null) {
        break missingId;
      }

      id = R.id.current_drive_date;
      AppCompatTextView currentDriveDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentDriveDate == null) {
        break missingId;
      }

      // A view under this id of another class fails the cast with ClassCastException, not the
      // missing-view error.
      id = R.id.drive_one;
      DriveRadioButtonView driveOne = (DriveRadioButtonView) ViewBindings.findChildViewById(rootView, id);
      if (driveOne == null) {
        break missingId;
      }

      id = R.id.drive_two;
      DriveRadioButtonView driveTwo = (DriveRadioButtonView) ViewBindings.findChildViewById(rootView, id);
      if (driveTwo == null) {
        break missingId;
      }

      id = R.id.merge;
      AppCompatButton merge = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (merge == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all six lookups pass.
      return new DialogDriveMergeBinding((LinearLayout) rootView, cancel, currentDrive,
          currentDriveDate, driveOne, driveTwo, merge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
