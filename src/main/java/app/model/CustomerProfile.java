/*
 * Holds one customer's personal, contact, vehicle, dealer and address data plus consents as a
 * Serializable value. The constructor takes every field in one call and rejects null for the
 * non-nullable ones before storing anything. The vehicle fields, purchase date, citizenship code
 * and job title id may be null. Most fields are final and can only be read through getters;
 * password, confirmPassword and consents can be replaced later through setters that also reject
 * null. Java serialization of an instance also writes address, the consents list and its elements,
 * so those must be serializable too.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerProfile implements Serializable {
    private final PostalAddress address;
    private final String birthdate;
    /**
     * Boxed Boolean, so this can be null as well as true or false; callers must null-check before
     * unboxing.
     */
    private final Boolean carIsNew;
    private final String carModel;
    private final String carPlate;
    private final String carVin;
    private final String citizenshipCode;
    /**
     * Not final, like consents and password, so setConfirmPassword can replace it after
     * construction.
     */
    private String confirmPassword;
    private List<ConsentItem> consents;
    private final String countryCode;
    private final String dealerId;
    private final String email;
    private final String firstName;
    private final String gender;
    private final String guid;
    private final int idDbCli;
    /**
     * Boxed Integer, unlike the primitive idDbCli, so a missing job title is stored as null.
     */
    private final Integer jobTitleId;
    private final String lastName;
    private final String mobilePhone;
    private final String nickname;
    private final String officePhone;
    private String password;
    private final String phone;
    private final String purchaseDate;
    private final String purchaseType;
    private final String userClass;

    /**
     * Parameter order differs from field declaration order, so positional callers must follow this
     * signature: password comes before confirmPassword, and address and consents come last.
     */
    public CustomerProfile(String guid, int idDbCli, String firstName, String lastName, String nickname, String gender, String email, String password, String confirmPassword, String phone, String mobilePhone, String officePhone, String birthdate, String countryCode, String citizenshipCode, Integer jobTitleId, String purchaseType, String userClass, String dealerId, String carVin, String carModel, Boolean carIsNew, String carPlate, String purchaseDate, PostalAddress address, List<ConsentItem> consents) {
        // Each check throws with the name of the offending parameter, so a null firstName fails
        // with "firstName" before any field is assigned. citizenshipCode, jobTitleId, carVin,
        // carModel, carIsNew, carPlate and purchaseDate are not checked and may be stored as null.
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(mobilePhone, "mobilePhone");
        Intrinsics.checkNotNullParameter(officePhone, "officePhone");
        Intrinsics.checkNotNullParameter(birthdate, "birthdate");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
        Intrinsics.checkNotNullParameter(userClass, "userClass");
        Intrinsics.checkNotNullParameter(dealerId, "dealerId");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(consents, "consents");
        this.guid = guid;
        this.idDbCli = idDbCli;
        this.firstName = firstName;
        this.lastName = lastName;
        this.nickname = nickname;
        this.gender = gender;
        this.email = email;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.phone = phone;
        this.mobilePhone = mobilePhone;
        this.officePhone = officePhone;
        this.birthdate = birthdate;
        this.countryCode = countryCode;
        this.citizenshipCode = citizenshipCode;
        this.jobTitleId = jobTitleId;
        this.purchaseType = purchaseType;
        this.userClass = userClass;
        this.dealerId = dealerId;
        this.carVin = carVin;
        this.carModel = carModel;
        this.carIsNew = carIsNew;
        this.carPlate = carPlate;
        this.purchaseDate = purchaseDate;
        this.address = address;
        // The list is stored as given, not copied, so later changes to the caller's list show
        // through getConsents.
        this.consents = consents;
    }

    public final PostalAddress getAddress() {
        return this.address;
    }

    public final String getBirthdate() {
        return this.birthdate;
    }

    public final Boolean getCarIsNew() {
        return this.carIsNew;
    }

    public final String getCarModel() {
        return this.carModel;
    }

    public final String getCarPlate() {
        return this.carPlate;
    }

    public final String getCarVin() {
        return this.carVin;
    }

    public final String getCitizenshipCode() {
        return this.citizenshipCode;
    }

    public final String getConfirmPassword() {
        return this.confirmPassword;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this profile's consents.
     */
    public final List<ConsentItem> getConsents() {
        return this.consents;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getDealerId() {
        return this.dealerId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getGuid() {
        return this.guid;
    }

    public final int getIdDbCli() {
        return this.idDbCli;
    }

    public final Integer getJobTitleId() {
        return this.jobTitleId;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMobilePhone() {
        return this.mobilePhone;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getOfficePhone() {
        return this.officePhone;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPurchaseDate() {
        return this.purchaseDate;
    }

    public final String getPurchaseType() {
        return this.purchaseType;
    }

    public final String getUserClass() {
        return this.userClass;
    }

    /**
     * Setters check against the placeholder name "<set-?>", so a null here fails with that label
     * instead of the property name.
     */
    public final void setConfirmPassword(String confirmPassword) {
        Intrinsics.checkNotNullParameter(confirmPassword, "<set-?>");
        this.confirmPassword = confirmPassword;
    }

    public final void setConsents(List<ConsentItem> consents) {
        Intrinsics.checkNotNullParameter(consents, "<set-?>");
        this.consents = consents;
    }

    public final void setPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "<set-?>");
        this.password = password;
    }
}
