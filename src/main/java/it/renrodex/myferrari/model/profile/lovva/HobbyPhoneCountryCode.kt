/*
 * Parcelable phone-dialing record parsed by Gson; code is the dialing code string, not
 * territoryCode or the numeric id, and title joins the territory name with that code.
 */
package it.renrodex.myferrari.model.profile.lovva

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class HobbyPhoneCountryCode(
    @SerializedName("PhoneCountryCodeId") val phoneCountryCodeId: Long,
    @SerializedName("PhoneCountryCode") val phoneCountryCode: String,
    @SerializedName("TerritoryShortName") val territoryShortName: String,
    @SerializedName("TerritoryCode") val territoryCode: String,
    @SerializedName("TrunkPrefix") val trunkPrefix: String?,
    @SerializedName("IntlPrefix") val intlPrefix: String?,
    @SerializedName("FndTerritoryCode") val fndTerritoryCode: String,
) : HobbyItem {
    @IgnoredOnParcel
    override val code: String
        get() = phoneCountryCode

    /**
     * Example: territoryShortName Italy and phoneCountryCode 39 give "Italy +39"; the plus sign is
     * added here, not read from the data.
     */
    @IgnoredOnParcel
    override val title: String
        get() = "$territoryShortName +$phoneCountryCode"
}
