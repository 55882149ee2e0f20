/*
 * A Gson-mapped pair of lookup code and display label, which can be stored through
 * java.io.Serializable.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Citizenship(
        /**
         * Lookup code.
         */
        @SerializedName("LookupCode")
        val lookupCode: String,
        /**
         * Display label.
         */
        @SerializedName("DisplayLabel")
        val displayLabel: String
) : Serializable
