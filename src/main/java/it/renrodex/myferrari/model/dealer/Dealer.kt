/*
 * Holds one dealer record decoded by Gson from server JSON keys, and made Parcelable so it can
 * travel between Android components. The nested Contact type gets the same treatment for the
 * dealer's people. Computed properties choose an id and parse the update date from the raw fields.
 * URL and pos carry no SerializedName, so Gson matches them by their Kotlin names as written.
 */
package it.renrodex.myferrari.model.dealer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toDate
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, private ones included, so organizationProfileId and
 * lastUpdateDate survive parceling and the computed properties still work afterwards.
 */
@Parcelize
data class Dealer(
    @SerializedName("Id") val dealerId: Long?,
    @SerializedName("CompanyNumber") val companyNumber: String?,
    @SerializedName("OrganizationProfileId") private val organizationProfileId: Long?,
    @SerializedName("OrganizationName") val organizationName: String?,
    @SerializedName("SalesRefDealer_c") val salesRefDealer: Boolean?,
    @SerializedName("PreferredDealer_c") val preferredDealer: Boolean?,
    @SerializedName("FormattedAddress") val formattedAddress: String?,
    @SerializedName("PreferredContactPersonId") val preferredContactPersonId: Long?,
    @SerializedName("Country") val country: String?,
    @SerializedName("AddressLineOne") val addressLineOne: String?,
    @SerializedName("AddressLineTwo") val addressLineTwo: String?,
    @SerializedName("AddressLineThree") val addressLineThree: String?,
    @SerializedName("City") val city: String?,
    @SerializedName("PostalCode") val postalCode: String?,
    val URL: String?,
    @SerializedName("FaxNumber") val faxNumber: String?,
    @SerializedName("PhoneNumber") val phoneNumber: String?,
    @SerializedName("EmailAddress") val emailAddress: String?,
    val pos: Boolean?,
    @SerializedName("LastUpdateDate") private val lastUpdateDate: String?,
    val contacts: List<Contact>?
) : Parcelable {

    /**
     * Falls back to organizationProfileId when dealerId is null, e.g. dealerId null and
     * organizationProfileId 42 gives 42; null only when both are null.
     */
    val identifier: Long?
        get() = dealerId ?: organizationProfileId

    // Only the date part before the "T" time separator is parsed
    val lastUpdate: LocalDate?
        get() = lastUpdateDate?.split("T")?.firstOrNull()?.let {it.toDate(DateFormat.ServerDate)
        }

    companion object {
        /**
         * Arguments are positional over all 21 parameters, so adding or reordering a constructor
         * field means updating this null list; identifier, lastUpdate and contacts all come out
         * null.
         */
        fun makeDealer(companyNumber: String, organizationName: String) = Dealer(
            null, companyNumber, null, organizationName, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            null, null, null, null
        )
    }

    /**
     * Contact entries come from the dealer JSON's contacts array, whose key is matched by the
     * property name.
     */
    @Parcelize
    data class Contact(
        @SerializedName("PartyId") val partyId: Long?,
        @SerializedName("PrimaryAddressId") val primaryAddressId: Long?,
        @SerializedName("PartyNumber") val partyNumber: String?,
        @SerializedName("ContactName") val contactName: String?,
        @SerializedName("EmailAddress") val emailAddress: String?,
        @SerializedName("FormattedMobileNumber") val formattedMobileNumber: String?,
        @SerializedName("FormattedWorkPhoneNumber") val formattedWorkPhoneNumber: String?,
        @SerializedName("FormattedAddress") val formattedAddress: String?,
        @SerializedName("RoleId") val roleId: Long?,
        @SerializedName("ManagerPartyId") val managerPartyId: Long?,
        @SerializedName("ManagerName") val managerName: String?,
        @SerializedName("RoleName") val roleName: String?
    ) : Parcelable
}
