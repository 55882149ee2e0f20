/*
 * Pairs a Gson-mapped lookup code with its display label.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PLItemDisplay(
    @SerializedName("LookupCode")
    val lookupCode: String,
    @SerializedName("DisplayLabel")
    val displayLabel: String
) : LookupItem {
    /**
     * The LookupItem members just forward to the serialized fields.
     */
    override val code: String
        get() = lookupCode

    override val title: String
        get() = displayLabel
}
