/*
 * Gives typed access to the views of R.layout.activity_terminate_ownership_second_step, which has
 * three AppCompatEditText inputs, a two-button RadioGroup and a next button among headers and
 * containers. The inflate overloads build the view tree and pass its root to bind, or bind can
 * wrap a tree inflated elsewhere. bind resolves eighteen ids in alphabetical order of id and
 * builds the binding only if each is present. Otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import it.renrodex.myferrari.R;

/**
 * Fields are final and hold the objects found at bind time; a view replaced in the hierarchy later
 * is not reflected here.
 */
public final class ActivityTerminateOwnershipSecondStepBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, so a root of another class fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat dateContainer;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatTextView mainTitle;

  /**
   * month and year are separate inputs; the binding only exposes them and neither reads their text
   * nor checks any value.
   */
  @NonNull
  public final AppCompatEditText month;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final MaterialRadioButton radioOther;

  @NonNull
  public final RadioGroup radioPlace;

  @NonNull
  public final MaterialRadioButton radioPrivate;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatTextView titleDate;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView titlePlace;

  /**
   * Typed as a plain ConstraintLayout here, unlike the custom Toolbar in the first-step binding. A
   * view of another class under R.id.toolbar makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatEditText year;

  /**
   * Assigns without checks. Several parameters share a type (three ConstraintLayout, five
   * AppCompatTextView, three AppCompatEditText), so arguments passed out of order still compile
   * but wire the wrong views.
   */
  public ActivityTerminateOwnershipSecondStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat dateContainer, @NonNull AppCompatImageView headerSeparator,
      @NonNull LinearLayout mainContainer, @NonNull AppCompatTextView mainTitle,
      @NonNull AppCompatEditText month, @NonNull AppCompatEditText name,
      @NonNull ConstraintLayout nameContainer, @NonNull AppCompatButton next,
      @NonNull MaterialRadioButton radioOther, @NonNull RadioGroup radioPlace,
      @NonNull MaterialRadioButton radioPrivate, @NonNull NestedScrollView scrollview,
      @NonNull AppCompatTextView titleDate, @NonNull AppCompatTextView titleName,
      @NonNull AppCompatTextView titlePlace, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatEditText year) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.headerSeparator = headerSeparator;
    this.mainContainer = mainContainer;
    this.mainTitle = mainTitle;
    this.month = month;
    this.name = name;
    this.nameContainer = nameContainer;
    this.next = next;
    this.radioOther = radioOther;
    this.radioPlace = radioPlace;
    this.radioPrivate = radioPrivate;
    this.scrollview = scrollview;
    this.titleDate = titleDate;
    this.titleName = titleName;
    this.titlePlace = titlePlace;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.year = year;
  }

  /**
   * Exposes the root with its concrete type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent layout params; attaching the root is up to the caller.
   */
  @NonNull
  public static ActivityTerminateOwnershipSecondStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is forced to false in the inflater call so the returned view is the layout root, which
   * is what bind expects; an attaching inflate would return the parent instead. With
   * attachToParent true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityTerminateOwnershipSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_terminate_ownership_second_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminateOwnershipSecondStepBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path can still read the id of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.date_container;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // the id is absent.
      LinearLayoutCompat dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.header_separator;
      AppCompatImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_title;
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.month;
      AppCompatEditText month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.radio_other;
      MaterialRadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.radio_place;
      RadioGroup radioPlace = ViewBindings.findChildViewById(rootView, id);
      if (radioPlace == null) {
        break missingId;
      }

      id = R.id.radio_private;
      MaterialRadioButton radioPrivate = ViewBindings.findChildViewById(rootView, id);
      if (radioPrivate == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title_date;
      AppCompatTextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_place;
      AppCompatTextView titlePlace = ViewBindings.findChildViewById(rootView, id);
      if (titlePlace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.year;
      AppCompatEditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; rootView is cast here, after every id
      // check.
      return new ActivityTerminateOwnershipSecondStepBinding((ConstraintLayout) rootView,
          dateContainer, headerSeparator, mainContainer, mainTitle, month, name, nameContainer,
          next, radioOther, radioPlace, radioPrivate, scrollview, titleDate, titleName, titlePlace,
          toolbar, txtTitle, year);
    }
    // Example: if radio_place is absent, the lookups through radio_other succeed. id then becomes
    // R.id.radio_place, its lookup returns null, and the break skips radio_private through year.
    // The message then ends in :id/radio_place, so only that first absent id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so it reaches callers of inflate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
