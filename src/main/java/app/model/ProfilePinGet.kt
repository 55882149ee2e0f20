/*
 * Holds a user's profile record as a Serializable value and derives display values from its raw
 * fields. Gender comes from Gender.fromValue. Country and citizenship names come from matching
 * codes against a supplied country list. Address, CAP and city come from the nested PostalAddress.
 */
package app.model

import java.io.Serializable

data class ProfilePinGet(
    val guid: String,
    val idDbCli: Int,
    val firstName: String,
    val lastName: String,
    val nickname: String,
    val gender: String,
    val email: String,
    val phone: String,
    val mobilePhone: String,
    val officePhone: String,
    val birthdate: String?,
    val countryCode: String,
    val citizenshipCode: String?,
    val jobTitleId: Int?,
    val purchaseType: String,
    val userClass: String,
    val dealerId: String,
    val carVin: String?,
    val carModel: String?,
    val carIsNew: Boolean?,
    val carPlate: String?,
    val purchaseDate: String?,
    val address: PostalAddress,
    val consents: List<PRConsentItem>
): Serializable {

    val currentGender: Gender get() = Gender.fromValue(gender)

    /**
     * Returns the description of the first country whose code equals citizenshipCode, or null when
     * none matches.
     */
    fun currentCitizenship(countries: List<Country>): String? =
        countries.find { it.code == citizenshipCode }?.description

    fun currentCountry(countries: List<Country>): String? =
        countries.find { it.code == countryCode }?.description

    val currentAddress: String? get() = address.address1 

    val currentCAP: String? get() = address.zipCode

    val currentCity: String? get() = address.city
}
