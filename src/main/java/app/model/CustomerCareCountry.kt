/*
 * Describes a customer care territory. Gson maps the capitalized JSON keys onto the properties,
 * and reads number under its own name.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CustomerCareCountry(
    @SerializedName("Description")
    val longDescription: String,
    @SerializedName("IsoTerritoryCode")
    val isoTerritoryCode: String,
    @SerializedName("TerritoryCode")
    val territoryCode: String,
    @SerializedName("TerritoryShortName")
    val territoryShortName: String,
    val number: String,
) : CodedDescriptor {
    override fun getCode() = territoryCode

    /**
     * CodedDescriptor callers get territoryCode as the code and the short name, not
     * longDescription, as the description.
     */
    override fun getDescription() = territoryShortName
}
