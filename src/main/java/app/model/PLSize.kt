/*
 * Size lookup entry that Gson fills from capitalized JSON keys, exposed as a LookupItem code and
 * title.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class PLSize(
        @SerializedName("LookupCode") val lookupCode: String,
        @SerializedName("Meaning") val meaning: String,
        @SerializedName("DisplayLabel") val displayLabel: String
) : LookupItem {

    override val code: String
        get() = lookupCode
    /**
     * Locale.ROOT keeps the casing independent of the device locale.
     */
    override val title: String
        get() = displayLabel.uppercase(Locale.ROOT)
}
