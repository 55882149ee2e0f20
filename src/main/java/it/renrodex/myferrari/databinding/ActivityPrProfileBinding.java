/*
 * Collects the ConstraintLayout root of the activity_pr_profile layout and its 32 required child
 * views into one object of final fields. inflate builds the tree from that layout and passes the
 * root to bind. bind looks up each child by id, stops at the first one that is absent, and calls
 * the constructor only when all are found. Edit fields, their title labels, buttons, three radio
 * buttons with their group and two guidelines are all required. Deleting any of them from the
 * layout, or changing its class, makes bind fail at runtime.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityPrProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText address;

  @NonNull
  public final AppCompatEditText birthday;

  /**
   * birthday is an edit field and birthdayButton a separate button with its own id; bind requires
   * both.
   */
  @NonNull
  public final AppCompatButton birthdayButton;

  @NonNull
  public final AppCompatEditText cap;

  @NonNull
  public final AppCompatEditText citizenship;

  /**
   * citizenship is an edit field and citizenshipPicker a separate button bound beside it. country
   * and countryPicker follow the same pairing, and bind requires all four.
   */
  @NonNull
  public final AppCompatButton citizenshipPicker;

  @NonNull
  public final AppCompatEditText city;

  @NonNull
  public final AppCompatEditText country;

  @NonNull
  public final AppCompatButton countryPicker;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing, yet it is bound and required like
   * the visible views, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endVertical;

  @NonNull
  public final AppCompatTextView footer;

  /**
   * Typed AppCompatTextView, unlike address or city. Since AppCompatEditText is not a subclass of
   * it, turning this view into an edit field would make bind's typed assignment throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView mail;

  @NonNull
  public final Guideline middleVertical;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialRadioButton radioFemale;

  /**
   * The group and its three radio buttons are each looked up from the root by their own id, so
   * each button is found wherever it sits below the root.
   */
  @NonNull
  public final RadioGroup radioGender;

  @NonNull
  public final MaterialRadioButton radioMale;

  @NonNull
  public final MaterialRadioButton radioOther;

  @NonNull
  public final AppCompatButton send;

  @NonNull
  public final AppCompatTextView surname;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleAddress;

  @NonNull
  public final AppCompatTextView titleBirthday;

  @NonNull
  public final AppCompatTextView titleCap;

  @NonNull
  public final AppCompatTextView titleCitizenship;

  @NonNull
  public final AppCompatTextView titleCity;

  @NonNull
  public final AppCompatTextView titleCountry;

  @NonNull
  public final AppCompatTextView titleEmail;

  @NonNull
  public final AppCompatTextView titleGender;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView titleSurname;

  /**
   * Toolbar here is the class from the app's own view package; bind's typed lookup requires the
   * view with id toolbar to be that class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root and then the 32 children in alphabetical order of their id names, the same
   * order in which bind passes them. Many parameters share a type, so a swapped pair still
   * compiles and stores the wrong view in a field.
   */
  public ActivityPrProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText address, @NonNull AppCompatEditText birthday,
      @NonNull AppCompatButton birthdayButton, @NonNull AppCompatEditText cap,
      @NonNull AppCompatEditText citizenship, @NonNull AppCompatButton citizenshipPicker,
      @NonNull AppCompatEditText city, @NonNull AppCompatEditText country,
      @NonNull AppCompatButton countryPicker, @NonNull Guideline endVertical,
      @NonNull AppCompatTextView footer, @NonNull AppCompatTextView mail,
      @NonNull Guideline middleVertical, @NonNull AppCompatTextView name,
      @NonNull MaterialRadioButton radioFemale, @NonNull RadioGroup radioGender,
      @NonNull MaterialRadioButton radioMale, @NonNull MaterialRadioButton radioOther,
      @NonNull AppCompatButton send, @NonNull AppCompatTextView surname,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView titleAddress,
      @NonNull AppCompatTextView titleBirthday, @NonNull AppCompatTextView titleCap,
      @NonNull AppCompatTextView titleCitizenship, @NonNull AppCompatTextView titleCity,
      @NonNull AppCompatTextView titleCountry, @NonNull AppCompatTextView titleEmail,
      @NonNull AppCompatTextView titleGender, @NonNull AppCompatTextView titleName,
      @NonNull AppCompatTextView titleSurname, @NonNull Toolbar toolbar) {
    // Each field is assigned once and never changed, so a binding keeps the same views for its
    // whole life.
    this.rootView = rootView;
    this.address = address;
    this.birthday = birthday;
    this.birthdayButton = birthdayButton;
    this.cap = cap;
    this.citizenship = citizenship;
    this.citizenshipPicker = citizenshipPicker;
    this.city = city;
    this.country = country;
    this.countryPicker = countryPicker;
    this.endVertical = endVertical;
    this.footer = footer;
    this.mail = mail;
    this.middleVertical = middleVertical;
    this.name = name;
    this.radioFemale = radioFemale;
    this.radioGender = radioGender;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.send = send;
    this.surname = surname;
    this.title = title;
    this.titleAddress = titleAddress;
    this.titleBirthday = titleBirthday;
    this.titleCap = titleCap;
    this.titleCitizenship = titleCitizenship;
    this.titleCity = titleCity;
    this.titleCountry = titleCountry;
    this.titleEmail = titleEmail;
    this.titleGender = titleGender;
    this.titleName = titleName;
    this.titleSurname = titleSurname;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was cast in bind, typed as ConstraintLayout rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static ActivityPrProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is left detached for
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than parent, and
    // that root is what bind must receive. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_pr_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call.
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all 32 ids below it; a view of another class
   * passes every lookup and fails only at the final cast.
   */
  @NonNull
  public static ActivityPrProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in alphabetical order of id names and id is reassigned before each one, so that
      // order decides what is reported. With both city and toolbar absent, the break happens at
      // city and the message names it.
      id = R.id.address;
      AppCompatEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.birthday;
      AppCompatEditText birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_button;
      AppCompatButton birthdayButton = ViewBindings.findChildViewById(rootView, id);
      if (birthdayButton == null) {
        break missingId;
      }

      id = R.id.cap;
      AppCompatEditText cap = ViewBindings.findChildViewById(rootView, id);
      if (cap == null) {
        break missingId;
      }

      id = R.id.citizenship;
      AppCompatEditText citizenship = ViewBindings.findChildViewById(rootView, id);
      if (citizenship == null) {
        break missingId;
      }

      id = R.id.citizenship_picker;
      AppCompatButton citizenshipPicker = ViewBindings.findChildViewById(rootView, id);
      if (citizenshipPicker == null) {
        break missingId;
      }

      id = R.id.city;
      AppCompatEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      AppCompatEditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_picker;
      AppCompatButton countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.end_vertical;
      Guideline endVertical = ViewBindings.findChildViewById(rootView, id);
      if (endVertical == null) {
        break missingId;
      }

      id = R.id.footer;
      AppCompatTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.mail;
      AppCompatTextView mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.middle_vertical;
      Guideline middleVertical = ViewBindings.findChildViewById(rootView, id);
      if (middleVertical == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radio_female;
      // radio_female is checked before radio_gender because the sequence follows id names, not the
      // position of views in the tree.
      MaterialRadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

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

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.surname;
      AppCompatTextView surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_address;
      AppCompatTextView titleAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.title_birthday;
      AppCompatTextView titleBirthday = ViewBindings.findChildViewById(rootView, id);
      if (titleBirthday == null) {
        break missingId;
      }

      id = R.id.title_cap;
      AppCompatTextView titleCap = ViewBindings.findChildViewById(rootView, id);
      if (titleCap == null) {
        break missingId;
      }

      id = R.id.title_citizenship;
      AppCompatTextView titleCitizenship = ViewBindings.findChildViewById(rootView, id);
      if (titleCitizenship == null) {
        break missingId;
      }

      id = R.id.title_city;
      AppCompatTextView titleCity = ViewBindings.findChildViewById(rootView, id);
      if (titleCity == null) {
        break missingId;
      }

      id = R.id.title_country;
      AppCompatTextView titleCountry = ViewBindings.findChildViewById(rootView, id);
      if (titleCountry == null) {
        break missingId;
      }

      id = R.id.title_email;
      AppCompatTextView titleEmail = ViewBindings.findChildViewById(rootView, id);
      if (titleEmail == null) {
        break missingId;
      }

      id = R.id.title_gender;
      AppCompatTextView titleGender = ViewBindings.findChildViewById(rootView, id);
      if (titleGender == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_surname;
      AppCompatTextView titleSurname = ViewBindings.findChildViewById(rootView, id);
      if (titleSurname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 32 lookups returned non-null; the cast to ConstraintLayout is the
      // last step that can still fail.
      return new ActivityPrProfileBinding((ConstraintLayout) rootView, address, birthday,
          birthdayButton, cap, citizenship, citizenshipPicker, city, country, countryPicker,
          endVertical, footer, mail, middleVertical, name, radioFemale, radioGender, radioMale,
          radioOther, send, surname, title, titleAddress, titleBirthday, titleCap, titleCitizenship,
          titleCity, titleCountry, titleEmail, titleGender, titleName, titleSurname, toolbar);
    }
    // id still holds the value set just before the break, which is the id of the missing view, and
    // getResourceName expands it to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code handling a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
