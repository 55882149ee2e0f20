/*
 * Holds a parcelable profile record and derives display values from it: address parts from the
 * nested Address, gender via Gender.fromValue, and country and citizenship names by looking up
 * codes in a caller-supplied list.
 */
package it.renrodex.myferrari.model.profile

import android.os.Parcelable
import it.renrodex.myferrari.model.utils.Address
import it.renrodex.myferrari.model.utils.Country
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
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
    val address: Address,
    val consents: List<PRConsentItem>
) : Parcelable {

    /**
     * Computed from address on each read, so it is not written to the parcel.
     */
    @IgnoredOnParcel
    val currentAddress: String?
        get() = address.address1

    @IgnoredOnParcel
    val currentCAP: String?
        get() = address.zipCode

    @IgnoredOnParcel
    val currentCity: String?
        get() = address.city

    fun currentCountry(countries: List<Country>): String? {
        // Returns the description of the first country whose code equals countryCode, or null when
        // none matches or the list is empty.
        return countries.firstOrNull { it.code == countryCode }?.description
    }

    /**
     * Parsed on every read, so callers must handle a null result.
     */
    @IgnoredOnParcel
    val currentGender: Gender?
        get() = Gender.fromValue(gender)

    fun currentCitizenship(countries: List<Country>): String? {
        // Same lookup as currentCountry, keyed on citizenshipCode instead.
        return countries.firstOrNull { it.code == citizenshipCode }?.description
    }
}
