/*
 * Gson-read lookup entry from the LookupCode and Meaning keys; distanceUnit turns the two distance
 * codes into KM or MI and returns any other code unchanged.
 */
package it.renrodex.myferrari.model.opportunities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InterestToSellDropdownItem(
    @SerializedName("LookupCode")
    val code: String,
    @SerializedName("Meaning")
    val value: String
) : Parcelable {

    val distanceUnit: String get() {
        return when (code) {
            "ORA_AHT_KILOMETERS" -> "KM"
            "ORA_AHT_MILES" -> "MI"
            else -> code
        }
    }
}
