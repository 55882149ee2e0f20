package app.model2

import s8.c_2

data class PickerBlock(
    @field:c_2("type")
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
     * Throws IllegalArgumentException unless rawType exactly matches a PickerType name; matching
     * is case-sensitive.
     */
    fun getType(): PickerType {
        return PickerType.valueOf(rawType)
    }
}
