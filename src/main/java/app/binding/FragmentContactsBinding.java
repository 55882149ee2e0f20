/*
 * Holder for the contact form views: per-field containers, titles and text inputs for address,
 * cap, city, country, state, email and three phone numbers, plus a contact-type radio group, an
 * empty state and a scroll view. Nothing is looked up here. Every view arrives through the
 * constructor and is stored as given, and getRoot returns the first argument.
 */
package app.binding;

import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.radiobutton.MaterialRadioButton;

import it.renrodex.myferrari.view.EmptyStateView;

/**
 * Views of fragment_contacts as the older ContactsFragment looks them up.
 */
public final class FragmentContactsBinding {
    /**
     * Returned by getRoot; it is a separate field from mainContainer, even though both are
     * ConstraintLayouts.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout addressContainer;
    /**
     * Each phone number has a prefix button and a matching prefix edit text (txtPrefixMobilePhone,
     * txtPrefixOfficePhone and txtPrefixPhone) alongside its number input.
     */
    public final AppCompatButton btnPrefixMobilePhone;
    public final AppCompatButton btnPrefixOfficePhone;
    public final AppCompatButton btnPrefixPhone;
    /**
     * State is the only non-phone field that has a button as well as an edit text, txtState.
     */
    public final AppCompatButton btnState;
    public final ConstraintLayout capContainer;
    public final ConstraintLayout cityContainer;
    public final ConstraintLayout countryContainer;
    public final ConstraintLayout emailContainer;
    public final EmptyStateView emptyState;
    /**
     * A layout guideline, not a visible view, but it is stored like the others.
     */
    public final Guideline endVertical;
    public final ConstraintLayout mainContainer;
    public final ConstraintLayout mobilePhoneContainer;
    public final ConstraintLayout officePhoneContainer;
    public final ConstraintLayout phoneContainer;
    /**
     * Groups radioEmail and radioPhone; titleContactType is the only title field without a
     * matching txt field.
     */
    public final RadioGroup radioContactType;
    public final MaterialRadioButton radioEmail;
    public final MaterialRadioButton radioPhone;
    /**
     * A framework ScrollView, unlike the NestedScrollView used by ContactDeveloperBinding.
     */
    public final ScrollView scrollview;
    public final ConstraintLayout stateContainer;
    /**
     * Ten title text views; each one except titleContactType pairs by suffix with an edit text
     * below.
     */
    public final AppCompatTextView titleAddress;
    public final AppCompatTextView titleCap;
    public final AppCompatTextView titleCity;
    public final AppCompatTextView titleContactType;
    public final AppCompatTextView titleCountry;
    public final AppCompatTextView titleEmail;
    public final AppCompatTextView titleMobilePhone;
    public final AppCompatTextView titleOfficePhone;
    public final AppCompatTextView titlePhone;
    public final AppCompatTextView titleState;
    /**
     * Twelve edit texts: the nine value fields plus the three phone prefixes.
     */
    public final AppCompatEditText txtAddress;
    public final AppCompatEditText txtCap;
    public final AppCompatEditText txtCity;
    public final AppCompatEditText txtCountry;
    public final AppCompatEditText txtEmail;
    public final AppCompatEditText txtMobilePhone;
    public final AppCompatEditText txtOfficePhone;
    public final AppCompatEditText txtPhone;
    public final AppCompatEditText txtPrefixMobilePhone;
    public final AppCompatEditText txtPrefixOfficePhone;
    public final AppCompatEditText txtPrefixPhone;
    public final AppCompatEditText txtState;

    /**
     * Takes 43 views by position and copies each to the field of the same name, with no null or
     * type checks. Many parameters share a type, including eleven ConstraintLayouts and twelve
     * AppCompatEditTexts. Swapping two same-typed arguments therefore still compiles but binds the
     * wrong views, so call sites must keep this exact order.
     */
    public FragmentContactsBinding(ConstraintLayout rootView, ConstraintLayout addressContainer, AppCompatButton btnPrefixMobilePhone, AppCompatButton btnPrefixOfficePhone, AppCompatButton btnPrefixPhone, AppCompatButton btnState, ConstraintLayout capContainer, ConstraintLayout cityContainer, ConstraintLayout countryContainer, ConstraintLayout emailContainer, EmptyStateView emptyState, Guideline endVertical, ConstraintLayout mainContainer, ConstraintLayout mobilePhoneContainer, ConstraintLayout officePhoneContainer, ConstraintLayout phoneContainer, RadioGroup radioContactType, MaterialRadioButton radioEmail, MaterialRadioButton radioPhone, ScrollView scrollview, ConstraintLayout stateContainer, AppCompatTextView titleAddress, AppCompatTextView titleCap, AppCompatTextView titleCity, AppCompatTextView titleContactType, AppCompatTextView titleCountry, AppCompatTextView titleEmail, AppCompatTextView titleMobilePhone, AppCompatTextView titleOfficePhone, AppCompatTextView titlePhone, AppCompatTextView titleState, AppCompatEditText txtAddress, AppCompatEditText txtCap, AppCompatEditText txtCity, AppCompatEditText txtCountry, AppCompatEditText txtEmail, AppCompatEditText txtMobilePhone, AppCompatEditText txtOfficePhone, AppCompatEditText txtPhone, AppCompatEditText txtPrefixMobilePhone, AppCompatEditText txtPrefixOfficePhone, AppCompatEditText txtPrefixPhone, AppCompatEditText txtState) {
        this.rootView = rootView;
        this.addressContainer = addressContainer;
        this.btnPrefixMobilePhone = btnPrefixMobilePhone;
        this.btnPrefixOfficePhone = btnPrefixOfficePhone;
        this.btnPrefixPhone = btnPrefixPhone;
        this.btnState = btnState;
        this.capContainer = capContainer;
        this.cityContainer = cityContainer;
        this.countryContainer = countryContainer;
        this.emailContainer = emailContainer;
        this.emptyState = emptyState;
        this.endVertical = endVertical;
        this.mainContainer = mainContainer;
        this.mobilePhoneContainer = mobilePhoneContainer;
        this.officePhoneContainer = officePhoneContainer;
        this.phoneContainer = phoneContainer;
        this.radioContactType = radioContactType;
        this.radioEmail = radioEmail;
        this.radioPhone = radioPhone;
        this.scrollview = scrollview;
        this.stateContainer = stateContainer;
        this.titleAddress = titleAddress;
        this.titleCap = titleCap;
        this.titleCity = titleCity;
        this.titleContactType = titleContactType;
        this.titleCountry = titleCountry;
        this.titleEmail = titleEmail;
        this.titleMobilePhone = titleMobilePhone;
        this.titleOfficePhone = titleOfficePhone;
        this.titlePhone = titlePhone;
        this.titleState = titleState;
        this.txtAddress = txtAddress;
        this.txtCap = txtCap;
        this.txtCity = txtCity;
        this.txtCountry = txtCountry;
        this.txtEmail = txtEmail;
        this.txtMobilePhone = txtMobilePhone;
        this.txtOfficePhone = txtOfficePhone;
        this.txtPhone = txtPhone;
        this.txtPrefixMobilePhone = txtPrefixMobilePhone;
        this.txtPrefixOfficePhone = txtPrefixOfficePhone;
        this.txtPrefixPhone = txtPrefixPhone;
        this.txtState = txtState;
    }

    /**
     * Returns the rootView argument, not mainContainer.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
