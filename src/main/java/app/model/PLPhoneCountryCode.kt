/*
 * Represents one phone country code entry, mapped by Gson from capitalized JSON keys, and exposes
 * it as a LookupItem. Only title and code feed the lookup interface; the territory and prefix
 * fields are carried as plain data.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PLPhoneCountryCode(@SerializedName("PhoneCountryCodeId") val phoneCountryCodeId: Long,
                              @SerializedName("PhoneCountryCode") val phoneCountryCode: String,
                              @SerializedName("TerritoryShortName") val territoryShortName: String,
                              @SerializedName("TerritoryCode") val territoryCode: String,
                              @SerializedName("TrunkPrefix") val trunkPrefix: String?,
                              @SerializedName("IntlPrefix") val intlPrefix: String?,
                              @SerializedName("FndTerritoryCode") val fndTerritoryCode: String) : LookupItem {

    /**
     * Joins territory name and dialing code with a plus, so "Poland" and "48" give "Poland +48".
     */
    override val title: String
        get() = "$territoryShortName +$phoneCountryCode"

    /**
     * The bare dialing code, without the plus sign that title adds for display.
     */
    override val code: String
        get() = phoneCountryCode
}
