/*
 * Picker field that keeps its serialized type as raw text and converts it to an enum only when
 * read.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class PickerBlock(
    @field:SerializedName("type")
    val rawType: String,
    val id: String,
    val label: String,
    val step: Int?,
    val rules: HashMap<String, FieldRule>?
) {
    enum class PickerType {
        LineUpPicker, VehiclePicker
    }

    /**
     * valueOf throws IllegalArgumentException unless rawType exactly matches a constant name, case
     * included.
     */
    fun getType(): PickerType {
        return PickerType.valueOf(rawType)
    }
}
