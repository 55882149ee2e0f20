/*
 * Parcelable lookup record parsed by Gson whose code returns lookupCode and title returns
 * displayLabel; HobbyItem's occupation, citizenship and communicationLanguage helpers take this
 * type.
 */
package it.renrodex.myferrari.model.profile.lovva

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class HobbyItemDisplay(
    @SerializedName("LookupCode") val lookupCode: String,
    @SerializedName("DisplayLabel") val displayLabel: String,
) : HobbyItem {
    @IgnoredOnParcel
    override val code: String
        get() = lookupCode

    @IgnoredOnParcel
    override val title: String
        get() = displayLabel
}
