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

import kb.l_2;
import app.collections.v_2;
import xa.f_2;
import xa.g_2;
import xa.n_2;
import ya.o_2;
import ya.w_2;

import java.util.HashMap;
import java.util.List;

/**
 * Holds the option lists for the contact form. Each list starts as o_2.f and is replaced when its
 * own request succeeds.
 */
public final class ContactOptionsViewModel {
    private List<PLCountry> countries;
    private List<PLPhoneCountryCode> phoneCodes;
    private List<PLPhoneCountryCode> mobilePhoneCodes;
    private List<PLPhoneCountryCode> officePhoneCodes;
    private List<PLItemMeaning> contactMethods;

    public ContactOptionsViewModel() {
        // All five fields share this one initial list instance until each of them is replaced.
        List list = o_2.f;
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
        // Example: with key value "k" in section "s" and value v, the result is { s: { k: v } }.
        f_2[] pairs = {new f_2<>(key.getValue(), value)};
        f_2[] sectionPairs = {new f_2<>(key.getSection().getValue(), w_2.i0(pairs))};
        return w_2.i0(sectionPairs);
    }

    /**
     * Builds { section: { field: { countryCode, number, formatted } } } for a phone patch.
     */
    public final HashMap<String, Object> makePhonePatchDictionary(ProfileField key, String countryCode, String number) {
        // A null part becomes empty text in "formatted" only, while countryCode and number stay
        // null. "39" and "123" give "+39 123". Both null give "+ ".
        StringBuilder sb = new StringBuilder();
        sb.append('+');
        sb.append((Object) (countryCode == null ? "" : countryCode));
        sb.append(' ');
        sb.append((Object) (number == null ? "" : number));
        f_2[] pairs = {new f_2<>("countryCode", countryCode), new f_2<>("number", number), new f_2<>("formatted", sb.toString())};
        f_2[] valuePairs = {new f_2<>(key.getValue(), w_2.i0(pairs))};
        f_2[] sectionPairs = {new f_2<>(key.getSection().getValue(), w_2.i0(valuePairs))};
        return w_2.i0(sectionPairs);
    }

    public final void loadData(l_2<? super g_2<n_2>, n_2> completion) {
        // Each request enters the group before its load starts, so the group cannot complete until
        // all five callbacks have left.
        DispatchGroup dispatchGroup = new DispatchGroup();
        // All callbacks share this error holder, and each failure overwrites it, so only the last
        // recorded error reaches the completion.
        v_2<Throwable> groupError = new v_2<>();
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
        // The completion reports failure if any request failed, even though lists from the
        // requests that succeeded are already stored.
        dispatchGroup.whenComplete(new LoadGroupCompletion(groupError, completion));
    }
}
