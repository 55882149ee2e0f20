/*
 * Maps a Gson-parsed country record onto LookupItem via its territory fields.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PLCountry(
    @SerializedName("TerritoryCode") val territoryCode: String,
    @SerializedName("IsoTerritoryCode") val isoTerritoryCode: String,
    @SerializedName("Description") val description: String?,
    @SerializedName("TerritoryShortName") val territoryShortName: String
) : LookupItem {
    override val code: String
        get() = territoryCode

    override val title: String
        get() = territoryShortName
}
