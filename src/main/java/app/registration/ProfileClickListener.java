/*
 * Handles taps on the profile step of PIN registration, choosing the behavior from an integer
 * action code fixed at construction: 0 opens a birth date picker, 1 validates the form and moves
 * to the password screen, 2 opens the citizenship list, and any other code opens the country list.
 * Every branch reads the host activity's view binding, and the submit and list branches also read
 * its request, which holds the citizenship and country lists. Submit also reads the loaded profile
 * and pin. Each of these is checked before use and throws UninitializedPropertyAccessException if
 * still null, so the activity must fill them before a click arrives. Submit builds a
 * CustomerProfile from the loaded profile plus the edited form fields, and passes it, the pin and
 * the consents to PRPasswordActivity in an Intent.
 */
package app.registration;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.activity.pinRegistration.PRPasswordActivity;
import it.renrodex.myferrari.activity.pinRegistration.PRProfileActivity;
import it.renrodex.myferrari.model.requests.pinRegistration.PRProfileRequest;

import app.binding.ActivityBinding;
import app.ferrari.DateFormatType;
import app.image.ImageLoader;
import app.preferences.Preferences;
import app.resources.StringResources;
import kotlin.collections.CollectionsKt;

import catalog.CitizenshipItem;
import app.model.Country;
import app.model.CustomerProfile;
import app.model.Gender;
import app.model.PRConsentItem;
import app.model.PostalAddress;
import app.model.ProfilePinGet;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves all four buttons of the profile screen; the instance's action code picks the
 * branch, so the same listener type can be attached with a different code to each view.
 */
public final class ProfileClickListener implements View.OnClickListener {

    /**
     * Branch selector read on every click; only 0, 1 and 2 have their own cases, and any other
     * value falls to the country picker in the default branch.
     */
    public final int action;

    /**
     * Host screen whose binding, request, profile and pin fields the branches read directly, and
     * which supplies showError, openListSelection, createTransitionBundle and startActivity.
     */
    public final PRProfileActivity activity;

    /**
     * Stores both values as given; neither the code nor the activity is checked here, so an
     * unexpected code only shows up as the country picker at click time.
     */
    public ProfileClickListener(PRProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    /**
     * The clicked view is ignored; behavior depends only on the action code chosen at
     * construction.
     */
    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0: {
                // Opens the birth date picker, preset to the date currently in the field
                PRProfileActivity profileActivity =  this.activity;
                // Throws if the stored activity is null, so a listener built without a host fails
                // on its first click rather than later inside a branch.
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // The binding is read straight from the activity field; if the screen has not
                // inflated it yet, the Intrinsics helper throws and the following throw null never
                // runs.
                ActivityBinding dateBinding = profileActivity.binding;
                if (dateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // String.valueOf turns a null Editable into the text "null", which then fails to
                // parse below and falls back to today's date.
                String birthDateText = String.valueOf(((AppCompatEditText) dateBinding.birthDateInput).getText());
                // The saved pattern string is matched against each DateFormatType's pattern, so
                // the picker reads the field in the same format the user chose in settings.
                String savedFormat = Preferences.SettingsStore.getString("dateFormat", null);
                DateFormatType dateFormatType = null;
                for (DateFormatType candidate : DateFormatType.values()) {
                    if (Intrinsics.areEqual(candidate.pattern, savedFormat)) {
                        dateFormatType = candidate;
                        break;
                    }
                }
                // Used when no pattern is stored or none of the constants has a pattern equal to
                // the stored string.
                if (dateFormatType == null) {
                    dateFormatType = DateFormatType.UserItalian;
                }
                // A null result covers both an empty field and text that does not fit the chosen
                // format; either way the picker opens on the current day instead.
                LocalDate date = ImageLoader.parseDate(birthDateText, dateFormatType);
                if (date == null) {
                    date = LocalDate.now();
                    Intrinsics.checkNotNullExpressionValue(date, "now()");
                }
                // The picked date goes to BirthdateDateSetListener, built around the same
                // activity; this branch only opens the dialog.
                BirthdateDateSetListener birthdateDateSetListener = new BirthdateDateSetListener(profileActivity);
                int styleId = R.style.DatePickerStyle;
                // DatePickerDialog counts months from 0 while LocalDate counts them from 1, hence
                // the minus one: 15 March 1990 gives year 1990, month 2, day 15.
                new DatePickerDialog(profileActivity, styleId, birthdateDateSetListener, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth()).show();
                return;
            }
            case 1: {
                // Validates the form and continues to the password step
                PRProfileActivity profileActivity = this.activity;
                // Same host check as the date branch; every later read in this branch also goes
                // through the activity's fields.
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                ActivityBinding birthDateBinding = profileActivity.binding;
                if (birthDateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // The raw Editable of the birth date field is kept because its text is sent
                // unchanged as the birth date in the profile built below.
                Editable text = ((AppCompatEditText) birthDateBinding.birthDateInput).getText();
                Object matchedCitizenship = null;
                // Checks run in a fixed order and stop at the first failure, so only one error
                // shows at a time: citizenship, gender, country, city, postal code. A null or
                // empty field text skips all of them and lands on the birth date error at the end
                // of this case.
                if (text != null && text.length() != 0) {
                    // The request supplies the citizenship and country lists the form buttons were
                    // filled from; without it the click throws instead of showing a validation
                    // error.
                    PRProfileRequest pRProfileRequest = profileActivity.request;
                    if (pRProfileRequest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("request");
                        throw null;
                    }
                    // The citizenship button holds only a label, so the item is found again by
                    // comparing each display label with the button text; the first equal label
                    // wins if two items share one.
                    Iterator<CitizenshipItem> it = pRProfileRequest.getCitizenships().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        CitizenshipItem next = it.next();
                        String displayLabel = next.getDisplayLabel();
                        ActivityBinding activityBinding = profileActivity.binding;
                        if (activityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        if (Intrinsics.areEqual(displayLabel, ((AppCompatButton) activityBinding.citizenshipButton).getText().toString())) {
                            matchedCitizenship = next;
                            break;
                        }
                    }
                    // Null when the button still shows text that is not any item's label, such as
                    // its initial text or an empty list, and the user then sees the citizenship
                    // error.
                    CitizenshipItem citizenshipItem = (CitizenshipItem) matchedCitizenship;
                    if (citizenshipItem == null) {
                        profileActivity.showError(StringResources.getString(R.string.validationError_selectCitizenship));
                        return;
                    }
                    Gender gender;
                    ActivityBinding maleBinding = profileActivity.binding;
                    if (maleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    // Radios are read in the order male, female, other, and the first checked one
                    // decides the gender.
                    if (((RadioButton) maleBinding.maleRadio).isChecked()) {
                        gender = Gender.Male;
                    } else {
                        ActivityBinding femaleBinding = profileActivity.binding;
                        if (femaleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        if (((RadioButton) femaleBinding.femaleRadio).isChecked()) {
                            gender = Gender.Female;
                        } else {
                            ActivityBinding otherBinding = profileActivity.binding;
                            if (otherBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                            // Null means no radio is checked, which triggers the gender error just
                            // below.
                            gender = ((RadioButton) otherBinding.otherRadio).isChecked() ? Gender.Other : null;
                        }
                    }
                    if (gender == null) {
                        profileActivity.showError(StringResources.getString(R.string.validationError_selectGender));
                        return;
                    }
                    PRProfileRequest pRProfileRequest2 = profileActivity.request;
                    if (pRProfileRequest2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("request");
                        throw null;
                    }
                    // The country is matched by description against the button text in the same
                    // way as citizenship, and a miss reports the generic mandatory-fields error.
                    Country country = null;
                    Iterator<Country> it2 = pRProfileRequest2.getCountries().iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Country next = it2.next();
                        String description = next.getDescription();
                        ActivityBinding activityBinding2 = profileActivity.binding;
                        if (activityBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        if (Intrinsics.areEqual(description, ((AppCompatButton) activityBinding2.countryButton).getText().toString())) {
                            country = next;
                            break;
                        }
                    }
                    if (country == null) {
                        profileActivity.showError(StringResources.getString(R.string.validationError_fillAllMandatory));
                        return;
                    }

                    ActivityBinding activityBinding3 = profileActivity.binding;
                    if (activityBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    Editable text2 = ((AppCompatEditText) activityBinding3.cityInput).getText();
                    // A null Editable counts as empty, the same as text of length zero.
                    boolean cityEmpty = text2 == null || text2.length() == 0;
                    if (cityEmpty) {
                        profileActivity.showError(StringResources.getString(R.string.validationError_fillAllMandatory));
                        return;
                    }
                    ActivityBinding activityBinding4 = profileActivity.binding;
                    if (activityBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    Editable text3 = ((AppCompatEditText) activityBinding4.postalCodeInput).getText();
                    boolean postalCodeEmpty = text3 == null || text3.length() == 0;
                    // City and postal code share the generic mandatory-fields error, so the
                    // message does not say which of the two is blank.
                    if (postalCodeEmpty) {
                        profileActivity.showError(StringResources.getString(R.string.validationError_fillAllMandatory));
                        return;
                    }
                    ActivityBinding activityBinding5 = profileActivity.binding;
                    if (activityBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    // City and postal code are read again from their fields after the checks; the
                    // address field is read without any emptiness check.
                    String city = String.valueOf(((AppCompatEditText) activityBinding5.cityInput).getText());
                    ActivityBinding activityBinding6 = profileActivity.binding;
                    if (activityBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    String postalCode = String.valueOf(((AppCompatEditText) activityBinding6.postalCodeInput).getText());
                    ActivityBinding activityBinding7 = profileActivity.binding;
                    if (activityBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    String address = String.valueOf(((AppCompatEditText) activityBinding7.addressInput).getText());
                    ProfilePinGet profilePinGet = profileActivity.profile;
                    if (profilePinGet == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    // All remaining address parts are copied from the profile loaded for this pin,
                    // so only the street line, postal code, city and country change from what the
                    // user edits here.
                    String address2 = profilePinGet.getAddress().getAddress2();
                    ProfilePinGet profilePinGet2 = profileActivity.profile;
                    if (profilePinGet2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String address3 = profilePinGet2.getAddress().getAddress3();
                    ProfilePinGet profilePinGet3 = profileActivity.profile;
                    if (profilePinGet3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String streetName = profilePinGet3.getAddress().getStreetName();
                    ProfilePinGet profilePinGet4 = profileActivity.profile;
                    if (profilePinGet4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String civicNumber = profilePinGet4.getAddress().getCivicNumber();
                    ProfilePinGet profilePinGet5 = profileActivity.profile;
                    if (profilePinGet5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String careOf = profilePinGet5.getAddress().getCareOf();
                    ProfilePinGet profilePinGet6 = profileActivity.profile;
                    if (profilePinGet6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String buildingName = profilePinGet6.getAddress().getBuildingName();
                    ProfilePinGet profilePinGet7 = profileActivity.profile;
                    if (profilePinGet7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String propertyUnit = profilePinGet7.getAddress().getPropertyUnit();
                    ProfilePinGet profilePinGet8 = profileActivity.profile;
                    if (profilePinGet8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String district = profilePinGet8.getAddress().getDistrict();
                    ProfilePinGet profilePinGet9 = profileActivity.profile;
                    if (profilePinGet9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String locality = profilePinGet9.getAddress().getLocality();
                    ProfilePinGet profilePinGet10 = profileActivity.profile;
                    if (profilePinGet10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String stateProvince = profilePinGet10.getAddress().getStateProvince();
                    ProfilePinGet profilePinGet11 = profileActivity.profile;
                    if (profilePinGet11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String countyRegion = profilePinGet11.getAddress().getCountyRegion();
                    // The selected country's code goes into the address here and is read again as
                    // code3 for the profile itself, so both carry the same code.
                    String code = country.getCode();
                    ProfilePinGet profilePinGet12 = profileActivity.profile;
                    if (profilePinGet12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String additionalData = profilePinGet12.getAddress().getAdditionalData();
                    ProfilePinGet profilePinGet13 = profileActivity.profile;
                    if (profilePinGet13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    // Constructor order matters: the first argument is the typed street line, the
                    // postal code comes before the city, and the address type from the loaded
                    // profile comes last.
                    PostalAddress postalAddress = new PostalAddress(address, address2, address3, postalCode, city, streetName, civicNumber, careOf, buildingName, propertyUnit, district, locality, stateProvince, countyRegion, code, additionalData, profilePinGet13.getAddress().getCodeAddressType());
                    ProfilePinGet profilePinGet14 = profileActivity.profile;
                    if (profilePinGet14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    // Identity, contact and car fields below are copied unchanged from the loaded
                    // profile; this screen does not edit them.
                    String guid = profilePinGet14.getGuid();
                    ProfilePinGet profilePinGet15 = profileActivity.profile;
                    if (profilePinGet15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    int idDbCli = profilePinGet15.getIdDbCli();
                    ProfilePinGet profilePinGet16 = profileActivity.profile;
                    if (profilePinGet16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String firstName = profilePinGet16.getFirstName();
                    ProfilePinGet profilePinGet17 = profileActivity.profile;
                    if (profilePinGet17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String lastName = profilePinGet17.getLastName();
                    ProfilePinGet profilePinGet18 = profileActivity.profile;
                    if (profilePinGet18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String nickname = profilePinGet18.getNickname();
                    // The profile stores the gender's code, not the enum: for example, checking
                    // the female radio sends Gender.Female.getCode().
                    String code2 = gender.getCode();
                    ProfilePinGet profilePinGet19 = profileActivity.profile;
                    if (profilePinGet19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String email = profilePinGet19.getEmail();
                    ProfilePinGet profilePinGet20 = profileActivity.profile;
                    if (profilePinGet20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String phone = profilePinGet20.getPhone();
                    ProfilePinGet profilePinGet21 = profileActivity.profile;
                    if (profilePinGet21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String mobilePhone = profilePinGet21.getMobilePhone();
                    ProfilePinGet profilePinGet22 = profileActivity.profile;
                    if (profilePinGet22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String officePhone = profilePinGet22.getOfficePhone();
                    // The birth date is sent exactly as typed, in whatever format the field shows,
                    // with no conversion to another format.
                    String birthDate = text.toString();
                    String code3 = country.getCode();
                    // Citizenship is sent as the matched item's lookup code rather than its
                    // display label.
                    String lookupCode = citizenshipItem.getLookupCode();
                    ProfilePinGet profilePinGet23 = profileActivity.profile;
                    if (profilePinGet23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    Integer jobTitleId = profilePinGet23.getJobTitleId();
                    ProfilePinGet profilePinGet24 = profileActivity.profile;
                    if (profilePinGet24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String purchaseType = profilePinGet24.getPurchaseType();
                    ProfilePinGet profilePinGet25 = profileActivity.profile;
                    if (profilePinGet25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String userClass = profilePinGet25.getUserClass();
                    ProfilePinGet profilePinGet26 = profileActivity.profile;
                    if (profilePinGet26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String dealerId = profilePinGet26.getDealerId();
                    ProfilePinGet profilePinGet27 = profileActivity.profile;
                    if (profilePinGet27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String carVin = profilePinGet27.getCarVin();
                    ProfilePinGet profilePinGet28 = profileActivity.profile;
                    if (profilePinGet28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String carModel = profilePinGet28.getCarModel();
                    ProfilePinGet profilePinGet29 = profileActivity.profile;
                    if (profilePinGet29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    Boolean carIsNew = profilePinGet29.getCarIsNew();
                    ProfilePinGet profilePinGet30 = profileActivity.profile;
                    if (profilePinGet30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    String carPlate = profilePinGet30.getCarPlate();
                    ProfilePinGet profilePinGet31 = profileActivity.profile;
                    if (profilePinGet31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    // Positional arguments follow the constructor: two literal empty strings sit
                    // right after the email, the purchase date comes from the loaded profile, and
                    // the consent list is left empty here because the consents travel as a
                    // separate extra.
                    CustomerProfile customerProfile = new CustomerProfile(guid, idDbCli, firstName, lastName, nickname, code2, email, "", "", phone, mobilePhone, officePhone, birthDate, code3, lookupCode, jobTitleId, purchaseType, userClass, dealerId, carVin, carModel, carIsNew, carPlate, profilePinGet31.getPurchaseDate(), postalAddress, CollectionsKt.emptyList());
                    Intent intent = new Intent(profileActivity, PRPasswordActivity.class);
                    // The pin must have been set on the activity; it is forwarded unchanged so the
                    // password step receives it.
                    String pin = profileActivity.pin;
                    if (pin == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pin");
                        throw null;
                    }
                    intent.putExtra("pin", pin);
                    // The profile goes into the Intent as an extra, so CustomerProfile has to be a
                    // type Intent.putExtra accepts.
                    intent.putExtra("profile", customerProfile);
                    ProfilePinGet profilePinGet32 = profileActivity.profile;
                    if (profilePinGet32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    List<PRConsentItem> consents = profilePinGet32.getConsents();
                    // The consent list is put as Serializable only when the list object implements
                    // it; otherwise the extra is stored as null.
                    intent.putExtra("consents", consents instanceof Serializable ? (Serializable) consents : null);
                    // The screen's own transition bundle is used, so the password screen opens
                    // with the same animation the activity defines.
                    profileActivity.startActivity(intent, profileActivity.createTransitionBundle());
                    return;
                }
                // Reached only when the birth date text is null or empty, so this error takes
                // priority over every other check.
                profileActivity.showError(StringResources.getString(R.string.validationError_selectBirthDate));
                return;
            }
            case 2: {
                // Lets the user pick a citizenship from the list
                PRProfileActivity profileActivity = this.activity;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // Title for the selection screen; the same list screen is reused for countries
                // with a different title.
                String title = StringResources.getString(R.string.pinRegistration_chooseCountry_citizenship);
                PRProfileRequest pRProfileRequest3 = profileActivity.request;
                if (pRProfileRequest3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("request");
                    throw null;
                }
                // The displayed choices are the items' display labels, the same strings the submit
                // branch later matches against the button text.
                List<CitizenshipItem> citizenships = pRProfileRequest3.getCitizenships();
                // The list is sized to the number of citizenships, since collectionSizeOrDefault
                // uses a collection's size and falls back to 10 only for non-collections.
                ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(citizenships, 10));
                Iterator<CitizenshipItem> it3 = citizenships.iterator();
                while (it3.hasNext()) {
                    arrayList.add(it3.next().getDisplayLabel());
                }
                ActivityBinding activityBinding8 = profileActivity.binding;
                if (activityBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                CharSequence text4 = ((AppCompatButton) activityBinding8.citizenshipButton).getText();
                // The button's current text marks the preselected entry, and a null text is passed
                // on as an empty string.
                String selected = text4 != null ? text4.toString() : null;
                // The last argument is 2 here and 1 in the country branch, keeping the two
                // selections apart when passed to openListSelection.
                profileActivity.openListSelection(title, arrayList, selected != null ? selected : "", 2);
                return;
            }
            default: {
                // Lets the user pick a country from the list
                PRProfileActivity profileActivity = this.activity;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // Any action code other than 0, 1 or 2 lands here, so this branch also covers
                // unexpected codes.
                String title = StringResources.getString(R.string.pinRegistration_chooseCountry_country);
                PRProfileRequest pRProfileRequest4 = profileActivity.request;
                if (pRProfileRequest4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("request");
                    throw null;
                }
                // Country descriptions are listed because the submit branch finds the chosen
                // country by comparing its description with the button text.
                List<Country> countries = pRProfileRequest4.getCountries();
                ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(countries, 10));
                Iterator<Country> it4 = countries.iterator();
                while (it4.hasNext()) {
                    arrayList2.add(it4.next().getDescription());
                }
                ActivityBinding activityBinding9 = profileActivity.binding;
                if (activityBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                CharSequence text5 = ((AppCompatButton) activityBinding9.countryButton).getText();
                String selected = text5 != null ? text5.toString() : null;
                // Like the citizenship picker, the current button text (or an empty string) marks
                // the preselected entry; the trailing 1 separates this list from the citizenship
                // one.
                profileActivity.openListSelection(title, arrayList2, selected != null ? selected : "", 1);
                return;
            }
        }

    }
}
