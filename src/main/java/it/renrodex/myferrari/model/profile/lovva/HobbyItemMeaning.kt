/*
 * Parcelable lookup record parsed by Gson whose code is lookupCode and title is meaning;
 * HobbyItem.motherTongue takes this type instead of HobbyItemDisplay.
 */
package it.renrodex.myferrari.model.profile.lovva

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class HobbyItemMeaning(
    @SerializedName("LookupCode") val lookupCode: String,
    @SerializedName("Meaning") val meaning: String,
) : HobbyItem {
    @IgnoredOnParcel
    override val code: String
        get() = lookupCode

    @IgnoredOnParcel
    override val title: String
        get() = meaning
}
