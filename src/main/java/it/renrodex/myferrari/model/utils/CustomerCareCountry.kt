/*
 * Parcelable customer-care country read from JSON by Gson and exposed through the shared country
 * interface. Its number has no serialized name, so it maps by property name.
 */
package it.renrodex.myferrari.model.utils

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerCareCountry(
    @SerializedName("Description") val longDescription: String,
    @SerializedName("IsoTerritoryCode") val isoTerritoryCode: String,
    @SerializedName("TerritoryCode") val territoryCode: String,
    @SerializedName("TerritoryShortName") val territoryShortName: String,
    val number: String,
) : GenericCountry {
    /**
     * The code comes from the territory code, not the ISO code.
     */
    override val code: String
        get() = territoryCode
    /**
     * The description is the short territory name, not the longer Description field.
     */
    override val description: String
        get() = territoryShortName
}
