/*
 * Plain holder for the views of the personal-data form: the caller looks up every view and passes
 * all 34 to the constructor, which only stores them, and getRoot hands back the root
 * ConstraintLayout. Fields fall into groups by prefix: title labels, txt edit texts, btn buttons,
 * and two radio groups with their radio buttons.
 */
package databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_your_data, looked up by the older YourDataFragment.
 */
public final class FragmentYourDataBinding {
    public final ConstraintLayout rootView;
    /**
     * Buttons exist for five of the six edit-text topics (birthday, citizenship, communication
     * language, job, mother tongue); the children count instead has btnLessChildren and
     * btnPlusChildren, plus btnChildrensContainer, which despite its prefix is a ConstraintLayout.
     */
    public final AppCompatButton btnBirthday;
    public final ConstraintLayout btnChildrensContainer;
    public final AppCompatButton btnCitizenship;
    public final AppCompatButton btnCommunicationLanguage;
    public final AppCompatButton btnJob;
    public final AppCompatButton btnLessChildren;
    public final AppCompatButton btnMotherTongue;
    public final AppCompatButton btnPlusChildren;
    public final ConstraintLayout mainContainer;
    /**
     * A Guideline is a ConstraintLayout helper that takes no space; it only positions other views.
     */
    public final Guideline middleVertical;
    public final RadioButton radioFemale;
    /**
     * The two RadioGroup fields are radioGender and radioMarried; the five RadioButton fields are
     * declared alphabetically, not grouped by question.
     */
    public final RadioGroup radioGender;
    public final RadioButton radioMale;
    public final RadioGroup radioMarried;
    public final RadioButton radioNoMarried;
    public final RadioButton radioOther;
    public final RadioButton radioYesMarried;
    public final ScrollView scrollview;
    public final View separator;
    /**
     * There are eight title labels against six edit texts: gender and married have titles but are
     * answered through radio groups, not a txt field.
     */
    public final AppCompatTextView titleBirthday;
    public final AppCompatTextView titleChildrens;
    public final AppCompatTextView titleCitizenship;
    public final AppCompatTextView titleCommunicationLanguage;
    public final AppCompatTextView titleGender;
    public final AppCompatTextView titleJob;
    public final AppCompatTextView titleMarried;
    public final AppCompatTextView titleMotherTongue;
    /**
     * These are AppCompatEditText, so getText returns an Editable, not a String.
     */
    public final AppCompatEditText txtBirthday;
    public final AppCompatEditText txtChildrens;
    public final AppCompatEditText txtCitizenship;
    public final AppCompatEditText txtCommunicationLanguage;
    public final AppCompatEditText txtJob;
    public final AppCompatEditText txtMotherTongue;

    /**
     * All 34 arguments are positional in field order, and many share a type (eight
     * AppCompatTextView, six AppCompatEditText, seven AppCompatButton). A swapped pair therefore
     * compiles and only shows up as a wrong view at run time.
     */
    public FragmentYourDataBinding(ConstraintLayout rootView, AppCompatButton btnBirthday, ConstraintLayout btnChildrensContainer, AppCompatButton btnCitizenship, AppCompatButton btnCommunicationLanguage, AppCompatButton btnJob, AppCompatButton btnLessChildren, AppCompatButton btnMotherTongue, AppCompatButton btnPlusChildren, ConstraintLayout mainContainer, Guideline middleVertical, RadioButton radioFemale, RadioGroup radioGender, RadioButton radioMale, RadioGroup radioMarried, RadioButton radioNoMarried, RadioButton radioOther, RadioButton radioYesMarried, ScrollView scrollview, View separator, AppCompatTextView titleBirthday, AppCompatTextView titleChildrens, AppCompatTextView titleCitizenship, AppCompatTextView titleCommunicationLanguage, AppCompatTextView titleGender, AppCompatTextView titleJob, AppCompatTextView titleMarried, AppCompatTextView titleMotherTongue, AppCompatEditText txtBirthday, AppCompatEditText txtChildrens, AppCompatEditText txtCitizenship, AppCompatEditText txtCommunicationLanguage, AppCompatEditText txtJob, AppCompatEditText txtMotherTongue) {
        this.rootView = rootView;
        this.btnBirthday = btnBirthday;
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

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
