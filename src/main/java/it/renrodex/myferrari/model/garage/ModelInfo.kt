/*
 * Parcelable model record that keeps the raw JSON "type" string as given and turns it into an enum
 * only when type is read.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelInfo(
    @SerializedName("type") val rawType: String,
    val model: String
) : Parcelable {

    @Parcelize
    enum class ModelType : Parcelable {
        ICE,
        PHEV;

        companion object {
            // Case-insensitive lookup, falling back to ICE for unknown values
            fun fromValue(value: String): ModelType {
                return values().find { it.name.equals(value, ignoreCase = true) } ?: ICE
            }
        }
    }

    /**
     * Recomputed on each access, e.g. rawType "phev" gives PHEV, while an unknown value such as
     * "hybrid" gives ICE.
     */
    val type: ModelType
        get() = ModelType.fromValue(rawType)
}
