/*
 * Gson-mapped lookup entry read from LookupCode, Meaning and DisplayLabel keys, serving as a
 * HobbyItem whose code and title derive from those fields.
 */
package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class HobbySize(
    @SerializedName("LookupCode")
    val lookupCode: String,
    @SerializedName("Meaning")
    val meaning: String,
    @SerializedName("DisplayLabel")
    val displayLabel: String
) : Parcelable, HobbyItem {
    @IgnoredOnParcel
    override val code: String get() = lookupCode

    /**
     * Computed on every read, so a label of "Large" gives "LARGE"; being excluded from parcelling,
     * it is rebuilt from displayLabel after unparcelling.
     */
    @IgnoredOnParcel
    override val title: String get() = displayLabel.uppercase()
}
