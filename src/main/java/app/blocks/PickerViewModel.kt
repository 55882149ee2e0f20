/*
 * Fills a picker row for either a lineup picker or a vehicle picker. Each method receives both a
 * car and a lineup item, uses only the one that matches the block type and returns null when that
 * argument is null. The title is the block label, uppercased.
 */
package app.blocks

import app.model.Car
import app.model.LineUpItem
import app.model2.PickerBlock
import app.model2.PickerBlock.PickerBlockType

class PickerViewModel(val block: PickerBlock) {
    val id = IdGenerator.newId("randomUUID().toString()")

    val title: String
        get() = block.label.uppercase()

    fun titleFor(car: Car?, lineUp: LineUpItem?): String? =
        when {
            block.type == PickerBlockType.LineUpPicker && lineUp != null -> lineUp.name
            block.type == PickerBlockType.VehiclePicker && car != null -> car.name
            else -> null
        }

    /**
     * Only vehicle pickers get a subtitle: a VIN "X" gives "VIN: X", and a missing VIN gives null.
     */
    fun subtitleFor(car: Car?, lineUp: LineUpItem?): String? =
        when {
            block.type == PickerBlockType.VehiclePicker && car != null ->
                car.vin?.let { "VIN: $it" }

            else -> null
        }

    fun imageFor(car: Car?, lineUp: LineUpItem?): String? {
        if (block.type == PickerBlockType.LineUpPicker && lineUp != null) {
            // Null when the lineup item lacks transparent app media; otherwise the media id is
            // appended to a fixed image URL.
            return lineUp.mediaApp?.transparent?.id?.let {
                "https://cdn.example/cms/network/media//img/resize/$it"
            }
        }

        if (block.type == PickerBlockType.VehiclePicker && car != null) {
            // prefer the cover photo uploaded by the user
            car.photos?.firstOrNull {
                it.isFromUser && it.isCoverPhoto
            }?.let {
                return it.url
            }

            // Without a user cover photo, the first photo's urlWB is used; if that is null, the
            // same photo's url is used instead.
            car.photos?.let { it.firstOrNull() }?.urlWB?.let {
                return it
            }

            car.photos?.let { it.firstOrNull() }?.url?.let {
                return it
            }
        }

        // Also reached when a vehicle has no photos or a null photo list.
        return null
    }

}
