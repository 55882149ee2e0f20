/*
 * Maps the Gson fields LookupCode and Meaning onto LookupItem's code and title, so this can be
 * used wherever a LookupItem is expected.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PLItemMeaning(
        @SerializedName("LookupCode")
        val lookupCode: String,
        @SerializedName("Meaning")
        val meaning: String
) : LookupItem {

    /**
     * Item lookup code.
     */
    override val code: String
        get() = lookupCode

    /**
     * Item title.
     */
    override val title: String
        get() = meaning
}
