/*
 * Loads the option lists for a contact form and builds profile patch maps. loadData runs five
 * requests side by side on one DispatchGroup. Each callback stores its list on this object through
 * a setter, writes any failure into a shared ObjectRef, and leaves the group. Once every request
 * has left, LoadGroupCompletion reports success or the recorded error. The two make methods are
 * independent of loading and only nest the given values into HashMaps.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.PLContactMethodsRequest;
import it.renrodex.myferrari.model.requests.PLCountriesRequest;
import it.renrodex.myferrari.model.requests.PLMobilePhoneCountryCodeRequest;
import it.renrodex.myferrari.model.requests.PLOfficePhoneCountryCodeRequest;
import it.renrodex.myferrari.model.requests.PLPhoneCountryCodeRequest;

import app.model.PLCountry;
import app.model.PLItemMeaning;
import app.model.PLPhoneCountryCode;
import app.model.ProfileField;
import app.util.DispatchGroup;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.HashMap;
import java.util.List;

/**
 * Holds the option lists for the contact form. Each list starts as CollectionsKt.emptyList() and is replaced when its
 * own request succeeds.
 */
public final class ContactOptionsViewModel {
    private List<PLCountry> countries;
    private List<PLPhoneCountryCode> phoneCodes;
    private List<PLPhoneCountryCode> mobilePhoneCodes;
    private List<PLPhoneCountryCode> officePhoneCodes;
    private List<PLItemMeaning> contactMethods;

    public ContactOptionsViewModel() {
        // One empty list instance is shared by all five fields until the setters replace them, so
        // the getters return empty lists rather than null before or after a failed load.
        List list = CollectionsKt.emptyList();
        this.countries = list;
        this.phoneCodes = list;
        this.mobilePhoneCodes = list;
        this.officePhoneCodes = list;
        this.contactMethods = list;
    }

    public final List<PLCountry> getCountries() {
        return this.countries;
    }

    public final void setCountries(List<PLCountry> list) {
        this.countries = list;
    }

    public final List<PLPhoneCountryCode> getPhoneCodes() {
        return this.phoneCodes;
    }

    public final void setPhoneCodes(List<PLPhoneCountryCode> list) {
        this.phoneCodes = list;
    }

    public final List<PLPhoneCountryCode> getMobilePhoneCodes() {
        return this.mobilePhoneCodes;
    }

    public final void setMobilePhoneCodes(List<PLPhoneCountryCode> list) {
        this.mobilePhoneCodes = list;
    }

    public final List<PLPhoneCountryCode> getOfficePhoneCodes() {
        return this.officePhoneCodes;
    }

    public final void setOfficePhoneCodes(List<PLPhoneCountryCode> list) {
        this.officePhoneCodes = list;
    }

    public final List<PLItemMeaning> getContactMethods() {
        return this.contactMethods;
    }

    public final void setContactMethods(List<PLItemMeaning> list) {
        this.contactMethods = list;
    }

    /**
     * Builds { section: { field: value } } for a profile patch.
     */
    public final HashMap<String, Object> makePatchDictionary(ProfileField key, Object value) {
        // The inner map holds the field value under the field key, and the outer map holds it
        // under the section key; for example, a field "a" in section "s" with value 5 gives
        // {s={a=5}}.
        Pair[] pairs = {new Pair<>(key.getValue(), value)};
        Pair[] sectionPairs = {new Pair<>(key.getSection().getValue(), MapsKt.hashMapOf(pairs))};
        return MapsKt.hashMapOf(sectionPairs);
    }

    /**
     * Builds { section: { field: { countryCode, number, formatted } } } for a phone patch.
     */
    public final HashMap<String, Object> makePhonePatchDictionary(ProfileField key, String countryCode, String number) {
        // A null code or number becomes empty only inside the formatted text; for example, code
        // "39" and number "123" give "+39 123", and both null give "+ ". The countryCode and
        // number entries still carry the raw values, nulls included.
        StringBuilder sb = new StringBuilder();
        sb.append('+');
        sb.append((Object) (countryCode == null ? "" : countryCode));
        sb.append(' ');
        sb.append((Object) (number == null ? "" : number));
        Pair[] pairs = {new Pair<>("countryCode", countryCode), new Pair<>("number", number), new Pair<>("formatted", sb.toString())};
        Pair[] valuePairs = {new Pair<>(key.getValue(), MapsKt.hashMapOf(pairs))};
        Pair[] sectionPairs = {new Pair<>(key.getSection().getValue(), MapsKt.hashMapOf(valuePairs))};
        return MapsKt.hashMapOf(sectionPairs);
    }

    public final void loadData(Function1<? super Result<Unit>, Unit> completion) {
        DispatchGroup dispatchGroup = new DispatchGroup();
        ObjectRef<Throwable> groupError = new ObjectRef<>();
        // Each enter comes before its load, so the group count already includes that request by
        // the time its callback leaves; every callback leaves on both success and failure, keeping
        // enters and leaves balanced.
        dispatchGroup.enter();
        PLCountriesRequest pLCountriesRequest = new PLCountriesRequest();
        pLCountriesRequest.load(new CountriesLoadCallback(dispatchGroup, groupError, this));
        dispatchGroup.enter();
        PLPhoneCountryCodeRequest pLPhoneCountryCodeRequest = new PLPhoneCountryCodeRequest();
        pLPhoneCountryCodeRequest.load(new PhoneCodesLoadCallback(dispatchGroup, groupError, this));
        dispatchGroup.enter();
        PLMobilePhoneCountryCodeRequest pLMobilePhoneCountryCodeRequest = new PLMobilePhoneCountryCodeRequest();
        pLMobilePhoneCountryCodeRequest.load(new MobilePhoneCodesLoadCallback(dispatchGroup, groupError, this));
        dispatchGroup.enter();
        PLOfficePhoneCountryCodeRequest pLOfficePhoneCountryCodeRequest = new PLOfficePhoneCountryCodeRequest();
        pLOfficePhoneCountryCodeRequest.load(new OfficePhoneCodesLoadCallback(dispatchGroup, groupError, this));
        dispatchGroup.enter();
        PLContactMethodsRequest pLContactMethodsRequest = new PLContactMethodsRequest();
        pLContactMethodsRequest.load(new ContactMethodsLoadCallback(dispatchGroup, groupError, this));
        // Registered after all five enters, so it cannot run before every request has been
        // counted. On success the completion receives only Unit, and the loaded lists are read
        // through the getters.
        dispatchGroup.whenComplete(new LoadGroupCompletion(groupError, completion));
    }
}
