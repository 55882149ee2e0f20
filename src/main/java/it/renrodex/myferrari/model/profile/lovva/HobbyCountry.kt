/*
 * Wraps a Gson-parsed territory record as a parcelable HobbyItem, with territoryCode as code and
 * territoryShortName as title.
 */
package it.renrodex.myferrari.model.profile.lovva

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class HobbyCountry(
    @SerializedName("TerritoryCode") val territoryCode: String,
    @SerializedName("IsoTerritoryCode") val isoTerritoryCode: String,
    @SerializedName("Description") val description: String?,
    @SerializedName("TerritoryShortName") val territoryShortName: String,
) : HobbyItem {
    /**
     * Computed from constructor fields on each read, so it is kept out of the Parcel and comes
     * back after unparceling.
     */
    @IgnoredOnParcel
    override val code: String
        get() = territoryCode

    @IgnoredOnParcel
    override val title: String
        get() = territoryShortName
}
