/*
 * Binds the views of the activity_some_data layout to typed final fields, so callers can reach
 * each view without their own lookups. Either inflate overload inflates the layout and passes its
 * top view to bind. bind looks up all 35 child views by id in a fixed order, and the first one
 * that is absent stops the search with a NullPointerException naming that id. Only a complete set
 * reaches the constructor, which just stores the references. getRoot then hands back the
 * ConstraintLayout top view for setContentView or a parent.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;

/**
 * Holds one reference per id in the layout plus the top view. All fields are final and set once in
 * the constructor, so a binding never changes the views it points to.
 */
public final class ActivitySomeDataBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts it to ConstraintLayout, so a layout whose top
   * element is another class fails with a ClassCastException before any field is set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three buttons are found by id like every other field. Nothing here sets listeners; that is
   * left to the code holding the binding.
   */
  @NonNull
  public final AppCompatButton btnCitizenship;

  @NonNull
  public final AppCompatButton btnCountry;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Each form row is a ConstraintLayout container with its own label and, for most rows, an edit
   * text or button. All three pieces are separate fields, so each can be shown, hidden or changed
   * on its own.
   */
  @NonNull
  public final ConstraintLayout citizenshipContainer;

  @NonNull
  public final AppCompatTextView citizenshipLabel;

  @NonNull
  public final ConstraintLayout cityContainer;

  @NonNull
  public final AppCompatTextView cityLabel;

  @NonNull
  public final ConstraintLayout countryContainer;

  @NonNull
  public final AppCompatTextView countryLabel;

  /**
   * An app-specific view type. The generic lookup in bind assigns the result to this type, so a
   * view with this id but another class fails at that assignment with a ClassCastException rather
   * than returning null.
   */
  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final ConstraintLayout genderContainer;

  @NonNull
  public final AppCompatTextView genderLabel;

  /**
   * Looked up like every other field; bind does not show or hide it.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final MaterialRadioButton radioFemale;

  /**
   * The group and its three buttons are all separate fields. bind finds each button by id under
   * the top view, not through this group, so the buttons stay reachable whatever the nesting.
   */
  @NonNull
  public final RadioGroup radioGender;

  @NonNull
  public final MaterialRadioButton radioMale;

  @NonNull
  public final MaterialRadioButton radioOther;

  /**
   * A NestedScrollView, which can scroll content that itself takes part in nested scrolling.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ConstraintLayout surnameContainer;

  @NonNull
  public final AppCompatTextView surnameLabel;

  @NonNull
  public final AppCompatTextView titleSuccessMandatory;

  @NonNull
  public final AppCompatTextView titleUploadMandatory;

  /**
   * The app's own Toolbar class from its view package, not the androidx widget of the same simple
   * name.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The five text inputs are AppCompatEditText fields. Their text is read straight from these
   * references; the binding keeps no copy of what the user typed.
   */
  @NonNull
  public final AppCompatEditText txtCitizenship;

  @NonNull
  public final AppCompatEditText txtCity;

  @NonNull
  public final AppCompatEditText txtCountry;

  @NonNull
  public final AppCompatEditText txtName;

  @NonNull
  public final AppCompatEditText txtSurname;

  /**
   * Unlike the ConstraintLayout form rows, the two upload blocks are LinearLayouts, so children
   * added to them in code follow that class's layout params.
   */
  @NonNull
  public final LinearLayout uploadContainer;

  @NonNull
  public final AppCompatTextView uploadMessage;

  @NonNull
  public final LinearLayout uploadSuccess;

  public ActivitySomeDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCitizenship, @NonNull AppCompatButton btnCountry,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout citizenshipContainer,
      @NonNull AppCompatTextView citizenshipLabel, @NonNull ConstraintLayout cityContainer,
      @NonNull AppCompatTextView cityLabel, @NonNull ConstraintLayout countryContainer,
      @NonNull AppCompatTextView countryLabel, @NonNull EmptyStateView emptyState,
      @NonNull ConstraintLayout genderContainer, @NonNull AppCompatTextView genderLabel,
      @NonNull ProgressBar loader, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatTextView message, @NonNull ConstraintLayout nameContainer,
      @NonNull AppCompatTextView nameLabel, @NonNull MaterialRadioButton radioFemale,
      @NonNull RadioGroup radioGender, @NonNull MaterialRadioButton radioMale,
      @NonNull MaterialRadioButton radioOther, @NonNull NestedScrollView scrollview,
      @NonNull ConstraintLayout surnameContainer, @NonNull AppCompatTextView surnameLabel,
      @NonNull AppCompatTextView titleSuccessMandatory,
      @NonNull AppCompatTextView titleUploadMandatory, @NonNull Toolbar toolbar,
      @NonNull AppCompatEditText txtCitizenship, @NonNull AppCompatEditText txtCity,
      @NonNull AppCompatEditText txtCountry, @NonNull AppCompatEditText txtName,
      @NonNull AppCompatEditText txtSurname, @NonNull LinearLayout uploadContainer,
      @NonNull AppCompatTextView uploadMessage, @NonNull LinearLayout uploadSuccess) {
    this.rootView = rootView;
    this.btnCitizenship = btnCitizenship;
    this.btnCountry = btnCountry;
    this.btnSubmit = btnSubmit;
    this.citizenshipContainer = citizenshipContainer;
    this.citizenshipLabel = citizenshipLabel;
    this.cityContainer = cityContainer;
    this.cityLabel = cityLabel;
    this.countryContainer = countryContainer;
    this.countryLabel = countryLabel;
    this.emptyState = emptyState;
    this.genderContainer = genderContainer;
    this.genderLabel = genderLabel;
    this.loader = loader;
    this.mainContainer = mainContainer;
    this.message = message;
    this.nameContainer = nameContainer;
    this.nameLabel = nameLabel;
    this.radioFemale = radioFemale;
    this.radioGender = radioGender;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.scrollview = scrollview;
    this.surnameContainer = surnameContainer;
    this.surnameLabel = surnameLabel;
    this.titleSuccessMandatory = titleSuccessMandatory;
    this.titleUploadMandatory = titleUploadMandatory;
    this.toolbar = toolbar;
    this.txtCitizenship = txtCitizenship;
    this.txtCity = txtCity;
    this.txtCountry = txtCountry;
    this.txtName = txtName;
    this.txtSurname = txtSurname;
    this.uploadContainer = uploadContainer;
    this.uploadMessage = uploadMessage;
    this.uploadSuccess = uploadSuccess;
  }

  /**
   * Returns the same view that bind received, which is also the view inflate created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout params in the XML are not resolved against any
   * container. Suited to an activity that passes getRoot to setContentView.
   */
  @NonNull
  public static ActivitySomeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivitySomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true, LayoutInflater returns the parent
    // instead of the new view, and bind would then search the wrong tree. parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_some_data, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout while still
    // adding it to parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses the same lookup as a caller binding an existing view, so both paths share one set of
    // checks.
    return bind(root);
  }

  /**
   * Finds each required child by id under rootView and returns a binding only if all 35 exist.
   * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
   */
  @NonNull
  public static ActivitySomeDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error code below. id always holds the id tried last, which is the missing one.
    missingId: {
      // Lookups run in alphabetical order of field name, not layout order. If both txt_name and
      // btn_submit were absent, the error would name btn_submit, because it is checked first.
      id = R.id.btn_citizenship;
      AppCompatButton btnCitizenship = ViewBindings.findChildViewById(rootView, id);
      if (btnCitizenship == null) {
        break missingId;
      }

      id = R.id.btn_country;
      AppCompatButton btnCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnCountry == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.citizenship_container;
      ConstraintLayout citizenshipContainer = ViewBindings.findChildViewById(rootView, id);
      if (citizenshipContainer == null) {
        break missingId;
      }

      id = R.id.citizenship_label;
      AppCompatTextView citizenshipLabel = ViewBindings.findChildViewById(rootView, id);
      if (citizenshipLabel == null) {
        break missingId;
      }

      id = R.id.city_container;
      ConstraintLayout cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.city_label;
      AppCompatTextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.country_container;
      ConstraintLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.country_label;
      AppCompatTextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      // Each lookup's result type comes from the variable it is assigned to. The same helper
      // serves every view class, and a mismatched class surfaces here as a ClassCastException.
      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.gender_container;
      ConstraintLayout genderContainer = ViewBindings.findChildViewById(rootView, id);
      if (genderContainer == null) {
        break missingId;
      }

      id = R.id.gender_label;
      AppCompatTextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name_container;
      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.name_label;
      AppCompatTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.radio_female;
      MaterialRadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      // The group is checked between radio_female and radio_male only because of the alphabetical
      // order. The lookups do not depend on one another, so reordering them would change only
      // which id a failure reports.
      id = R.id.radio_gender;
      RadioGroup radioGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGender == null) {
        break missingId;
      }

      id = R.id.radio_male;
      MaterialRadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radio_other;
      MaterialRadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.surname_container;
      ConstraintLayout surnameContainer = ViewBindings.findChildViewById(rootView, id);
      if (surnameContainer == null) {
        break missingId;
      }

      id = R.id.surname_label;
      AppCompatTextView surnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (surnameLabel == null) {
        break missingId;
      }

      id = R.id.title_success_mandatory;
      AppCompatTextView titleSuccessMandatory = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccessMandatory == null) {
        break missingId;
      }

      id = R.id.title_upload_mandatory;
      AppCompatTextView titleUploadMandatory = ViewBindings.findChildViewById(rootView, id);
      if (titleUploadMandatory == null) {
        break missingId;
      }

      // The same id name appears in the other bindings. That works because each lookup searches
      // only under this rootView.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_citizenship;
      AppCompatEditText txtCitizenship = ViewBindings.findChildViewById(rootView, id);
      if (txtCitizenship == null) {
        break missingId;
      }

      id = R.id.txt_city;
      AppCompatEditText txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_country;
      AppCompatEditText txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatEditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_surname;
      AppCompatEditText txtSurname = ViewBindings.findChildViewById(rootView, id);
      if (txtSurname == null) {
        break missingId;
      }

      id = R.id.upload_container;
      LinearLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      id = R.id.upload_message;
      AppCompatTextView uploadMessage = ViewBindings.findChildViewById(rootView, id);
      if (uploadMessage == null) {
        break missingId;
      }

      id = R.id.upload_success;
      LinearLayout uploadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (uploadSuccess == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded, so every argument is non-null. The cast of
      // rootView is the last point that can fail.
      return new ActivitySomeDataBinding((ConstraintLayout) rootView, btnCitizenship, btnCountry,
          btnSubmit, citizenshipContainer, citizenshipLabel, cityContainer, cityLabel,
          countryContainer, countryLabel, emptyState, genderContainer, genderLabel, loader,
          mainContainer, message, nameContainer, nameLabel, radioFemale, radioGender, radioMale,
          radioOther, scrollview, surnameContainer, surnameLabel, titleSuccessMandatory,
          titleUploadMandatory, toolbar, txtCitizenship, txtCity, txtCountry, txtName, txtSurname,
          uploadContainer, uploadMessage, uploadSuccess);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a layout that lacks a view
    // fails at bind time, not later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
