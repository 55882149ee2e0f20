/*
 * Holds typed references to the views of R.layout.fragment_your_data that carry an id, so callers
 * reach each widget through a final field instead of repeated lookups. inflate builds the
 * hierarchy and hands its root to bind. bind finds each of the 32 child views by id and passes
 * them, with the root ConstraintLayout, to the constructor. If a view is absent, bind throws an
 * exception that names the first one it could not find. Once built, the object never changes:
 * every field is set once and getRoot returns the outer layout to place in the UI.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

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

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete fields;
 * instances come from bind, either directly or through one of the inflate overloads.
 */
public final class FragmentYourDataBinding implements ViewBinding {
  /**
   * Outer view of the inflated layout. bind casts the passed view to ConstraintLayout, so a layout
   * whose root is another type fails there with ClassCastException before this field is ever set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnChildrensContainer;

  @NonNull
  public final AppCompatButton btnCitizenship;

  @NonNull
  public final AppCompatButton btnCommunicationLanguage;

  @NonNull
  public final AppCompatButton btnJob;

  @NonNull
  public final AppCompatButton btnLessChildren;

  @NonNull
  public final AppCompatButton btnMotherTongue;

  @NonNull
  public final AppCompatButton btnPlusChildren;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * A ConstraintLayout Guideline draws nothing on screen and serves only as an anchor that other
   * views in the same ConstraintLayout can be constrained to.
   */
  @NonNull
  public final Guideline middleVertical;

  @NonNull
  public final MaterialRadioButton radioFemale;

  /**
   * A RadioGroup lets at most one of its direct RadioButton children be checked at a time; read
   * the current choice through its checked id rather than by polling each radio field.
   */
  @NonNull
  public final RadioGroup radioGender;

  @NonNull
  public final MaterialRadioButton radioMale;

  @NonNull
  public final RadioGroup radioMarried;

  @NonNull
  public final MaterialRadioButton radioNoMarried;

  @NonNull
  public final MaterialRadioButton radioOther;

  @NonNull
  public final MaterialRadioButton radioYesMarried;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView titleBirthday;

  @NonNull
  public final AppCompatTextView titleChildrens;

  @NonNull
  public final AppCompatTextView titleCitizenship;

  @NonNull
  public final AppCompatTextView titleCommunicationLanguage;

  @NonNull
  public final AppCompatTextView titleGender;

  @NonNull
  public final AppCompatTextView titleJob;

  @NonNull
  public final AppCompatTextView titleMarried;

  @NonNull
  public final AppCompatTextView titleMotherTongue;

  @NonNull
  public final AppCompatEditText txtBirthday;

  @NonNull
  public final AppCompatEditText txtChildrens;

  @NonNull
  public final AppCompatEditText txtCitizenship;

  @NonNull
  public final AppCompatEditText txtCommunicationLanguage;

  @NonNull
  public final AppCompatEditText txtJob;

  @NonNull
  public final AppCompatEditText txtMotherTongue;

  public FragmentYourDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnChildrensContainer, @NonNull AppCompatButton btnCitizenship,
      @NonNull AppCompatButton btnCommunicationLanguage, @NonNull AppCompatButton btnJob,
      @NonNull AppCompatButton btnLessChildren, @NonNull AppCompatButton btnMotherTongue,
      @NonNull AppCompatButton btnPlusChildren, @NonNull ConstraintLayout mainContainer,
      @NonNull Guideline middleVertical, @NonNull MaterialRadioButton radioFemale,
      @NonNull RadioGroup radioGender, @NonNull MaterialRadioButton radioMale,
      @NonNull RadioGroup radioMarried, @NonNull MaterialRadioButton radioNoMarried,
      @NonNull MaterialRadioButton radioOther, @NonNull MaterialRadioButton radioYesMarried,
      @NonNull ScrollView scrollview, @NonNull View separator,
      @NonNull AppCompatTextView titleBirthday, @NonNull AppCompatTextView titleChildrens,
      @NonNull AppCompatTextView titleCitizenship,
      @NonNull AppCompatTextView titleCommunicationLanguage, @NonNull AppCompatTextView titleGender,
      @NonNull AppCompatTextView titleJob, @NonNull AppCompatTextView titleMarried,
      @NonNull AppCompatTextView titleMotherTongue, @NonNull AppCompatEditText txtBirthday,
      @NonNull AppCompatEditText txtChildrens, @NonNull AppCompatEditText txtCitizenship,
      @NonNull AppCompatEditText txtCommunicationLanguage, @NonNull AppCompatEditText txtJob,
      @NonNull AppCompatEditText txtMotherTongue) {
    this.rootView = rootView;
    this.btnChildrensContainer = btnChildrensContainer;
    this.btnCitizenship = btnCitizenship;
    this.btnCommunicationLanguage = btnCommunicationLanguage;
    this.btnJob = btnJob;
    this.btnLessChildren = btnLessChildren;
    this.btnMotherTongue = btnMotherTongue;
    this.btnPlusChildren = btnPlusChildren;
    this.mainContainer = mainContainer;
    this.middleVertical = middleVertical;
    this.radioFemale = radioFemale;
    this.radioGender = radioGender;
    this.radioMale = radioMale;
    this.radioMarried = radioMarried;
    this.radioNoMarried = radioNoMarried;
    this.radioOther = radioOther;
    this.radioYesMarried = radioYesMarried;
    this.scrollview = scrollview;
    this.separator = separator;
    this.titleBirthday = titleBirthday;
    this.titleChildrens = titleChildrens;
    this.titleCitizenship = titleCitizenship;
    this.titleCommunicationLanguage = titleCommunicationLanguage;
    this.titleGender = titleGender;
    this.titleJob = titleJob;
    this.titleMarried = titleMarried;
    this.titleMotherTongue = titleMotherTongue;
    this.txtBirthday = txtBirthday;
    this.txtChildrens = txtChildrens;
    this.txtCitizenship = txtCitizenship;
    this.txtCommunicationLanguage = txtCommunicationLanguage;
    this.txtJob = txtJob;
    this.txtMotherTongue = txtMotherTongue;
  }

  /**
   * Returns the ConstraintLayout stored at construction, typed more narrowly than ViewBinding's
   * View so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no layout parameters for the root and
   * nothing is attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentYourDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent;
    // parent serves only to build the root's layout parameters. Attaching by hand below keeps root
    // pointing at the ConstraintLayout that bind expects.
    View root = inflater.inflate(R.layout.fragment_your_data, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required id under rootView in a fixed order. Each lookup must find a view, and
   * that view must be of the declared type, otherwise the assignment throws ClassCastException.
   * The first absent id ends the search.
   */
  @NonNull
  public static FragmentYourDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Every break out of this labelled block skips the constructor call and falls through to the
    // throw below. This gives all 32 lookups one shared error path, so a successful run leaves
    // only by the return inside.
    missingId: {
      id = R.id.btn_childrens_container;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no descendant has the id.
      ConstraintLayout btnChildrensContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnChildrensContainer == null) {
        break missingId;
      }

      id = R.id.btn_citizenship;
      AppCompatButton btnCitizenship = ViewBindings.findChildViewById(rootView, id);
      if (btnCitizenship == null) {
        break missingId;
      }

      id = R.id.btn_communication_language;
      AppCompatButton btnCommunicationLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunicationLanguage == null) {
        break missingId;
      }

      id = R.id.btn_job;
      AppCompatButton btnJob = ViewBindings.findChildViewById(rootView, id);
      if (btnJob == null) {
        break missingId;
      }

      id = R.id.btn_less_children;
      AppCompatButton btnLessChildren = ViewBindings.findChildViewById(rootView, id);
      if (btnLessChildren == null) {
        break missingId;
      }

      id = R.id.btn_mother_tongue;
      AppCompatButton btnMotherTongue = ViewBindings.findChildViewById(rootView, id);
      if (btnMotherTongue == null) {
        break missingId;
      }

      id = R.id.btn_plus_children;
      AppCompatButton btnPlusChildren = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusChildren == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.middle_vertical;
      Guideline middleVertical = ViewBindings.findChildViewById(rootView, id);
      if (middleVertical == null) {
        break missingId;
      }

      id = R.id.radio_female;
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

      id = R.id.radio_married;
      RadioGroup radioMarried = ViewBindings.findChildViewById(rootView, id);
      if (radioMarried == null) {
        break missingId;
      }

      id = R.id.radio_no_married;
      MaterialRadioButton radioNoMarried = ViewBindings.findChildViewById(rootView, id);
      if (radioNoMarried == null) {
        break missingId;
      }

      id = R.id.radio_other;
      MaterialRadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.radio_yes_married;
      MaterialRadioButton radioYesMarried = ViewBindings.findChildViewById(rootView, id);
      if (radioYesMarried == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title_birthday;
      AppCompatTextView titleBirthday = ViewBindings.findChildViewById(rootView, id);
      if (titleBirthday == null) {
        break missingId;
      }

      id = R.id.title_childrens;
      AppCompatTextView titleChildrens = ViewBindings.findChildViewById(rootView, id);
      if (titleChildrens == null) {
        break missingId;
      }

      id = R.id.title_citizenship;
      AppCompatTextView titleCitizenship = ViewBindings.findChildViewById(rootView, id);
      if (titleCitizenship == null) {
        break missingId;
      }

      id = R.id.title_communication_language;
      AppCompatTextView titleCommunicationLanguage = ViewBindings.findChildViewById(rootView, id);
      if (titleCommunicationLanguage == null) {
        break missingId;
      }

      id = R.id.title_gender;
      AppCompatTextView titleGender = ViewBindings.findChildViewById(rootView, id);
      if (titleGender == null) {
        break missingId;
      }

      id = R.id.title_job;
      AppCompatTextView titleJob = ViewBindings.findChildViewById(rootView, id);
      if (titleJob == null) {
        break missingId;
      }

      id = R.id.title_married;
      AppCompatTextView titleMarried = ViewBindings.findChildViewById(rootView, id);
      if (titleMarried == null) {
        break missingId;
      }

      id = R.id.title_mother_tongue;
      AppCompatTextView titleMotherTongue = ViewBindings.findChildViewById(rootView, id);
      if (titleMotherTongue == null) {
        break missingId;
      }

      id = R.id.txt_birthday;
      AppCompatEditText txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_childrens;
      AppCompatEditText txtChildrens = ViewBindings.findChildViewById(rootView, id);
      if (txtChildrens == null) {
        break missingId;
      }

      id = R.id.txt_citizenship;
      AppCompatEditText txtCitizenship = ViewBindings.findChildViewById(rootView, id);
      if (txtCitizenship == null) {
        break missingId;
      }

      id = R.id.txt_communication_language;
      AppCompatEditText txtCommunicationLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtCommunicationLanguage == null) {
        break missingId;
      }

      id = R.id.txt_job;
      AppCompatEditText txtJob = ViewBindings.findChildViewById(rootView, id);
      if (txtJob == null) {
        break missingId;
      }

      id = R.id.txt_mother_tongue;
      AppCompatEditText txtMotherTongue = ViewBindings.findChildViewById(rootView, id);
      if (txtMotherTongue == null) {
        break missingId;
      }

      // Reached only when all 32 lookups have succeeded. The cast runs last, so a root that is not
      // a ConstraintLayout is reported only after every child view was found.
      return new FragmentYourDataBinding((ConstraintLayout) rootView, btnChildrensContainer,
          btnCitizenship, btnCommunicationLanguage, btnJob, btnLessChildren, btnMotherTongue,
          btnPlusChildren, mainContainer, middleVertical, radioFemale, radioGender, radioMale,
          radioMarried, radioNoMarried, radioOther, radioYesMarried, scrollview, separator,
          titleBirthday, titleChildrens, titleCitizenship, titleCommunicationLanguage, titleGender,
          titleJob, titleMarried, titleMotherTongue, txtBirthday, txtChildrens, txtCitizenship,
          txtCommunicationLanguage, txtJob, txtMotherTongue);
    }
    // Turns the numeric id into its full resource name. For example, a missing txt_job yields a
    // name ending in ":id/txt_job", and the message reads "Missing required view with ID:
    // …:id/txt_job". Because the search stops at the first failure, if both title_job and txt_job
    // are absent, only title_job is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code that wants to recover from a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
