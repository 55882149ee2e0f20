/*
 * Parcelable model of a picker block read by Gson; the JSON "type" string is kept raw and turned
 * into a PickerType each time type is read.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickerBlock(
    @SerializedName("type")
    val rawType: String,

    val id: String,

    val label: String,

    val step: Int?,

    val rules: HashMap<String, FieldRule>?
) : Parcelable {

    /**
     * PickerType.valueOf needs an exact, case-sensitive constant name, so any other rawType throws
     * IllegalArgumentException.
     */
    val type: PickerType
        get() = PickerType.valueOf(rawType)

    @Parcelize
    enum class PickerType : Parcelable {
        LineUpPicker,
        VehiclePicker
    }

}
