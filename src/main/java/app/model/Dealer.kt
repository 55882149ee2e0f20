/*
 * Models a dealer record that Gson fills from JSON, using SerializedName to map server keys to
 * properties, and it is Serializable for Java serialization. Three raw fields stay private and are
 * read through derived properties: the two ids through identifier, and the timestamp text through
 * lastUpdate, which parses only its date part. The companion factory builds a dealer that holds
 * only a company number and an organization name.
 */
package app.model

import app.extensions.toLocalDate
import app.ferrari.DateFormatType
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.LocalDate

/**
 * URL, pos and contacts have no SerializedName, so Gson matches them by their own property names.
 */
data class Dealer(
        @SerializedName("Id") private val dealerId: Long?,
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
        val contacts: List<Any>?
) : Serializable {

    /**
     * Uses dealerId when it is present and otherwise falls back to organizationProfileId; it is
     * null only when both are null.
     */
    val identifier: Long?
        get() = this.dealerId ?: this.organizationProfileId

    val lastUpdate: LocalDate?
        get() {
            // Text of the form date, then "T", then a time is cut down to the date text alone;
            // text with no "T" is passed on whole.
            return this.lastUpdateDate?.let {
                // Keep only the date part before the "T" time separator
                val timeDelimiter = it
                        .split("T")
                        .firstOrNull()

                timeDelimiter?.toLocalDate(DateFormatType.ServerDate)
            }
        }

    companion object {

        /**
         * Arguments are positional, with companyNumber second, organizationName fourth and the
         * other 19 set to null, so identifier and lastUpdate are null.
         */
        fun makeDealer(companyNumber: String, organizationName: String): Dealer {
            return Dealer(
                    null,
                    companyNumber,
                    null,
                    organizationName,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            )

        }
    }

}
