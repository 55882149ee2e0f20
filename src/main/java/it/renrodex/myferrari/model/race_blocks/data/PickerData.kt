/*
 * Supplies the label, title, subtitle and image for a picker block, choosing between a lineup item
 * and a car according to the block's picker type. Each method takes both candidates as nullable
 * and returns null when the type does not match or the needed value is missing, so callers can
 * pass whatever is currently selected.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable

import it.renrodex.myferrari.core.NetworkAsset
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.line_up.LineUpItem
import it.renrodex.myferrari.model.race_blocks.PickerBlock

import java.util.Locale
import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class PickerData(
    val block: PickerBlock,
    val id: String = UUID.randomUUID().toString()
) : Parcelable {

    val title: String
        get() {
            return block.label.uppercase(Locale.ROOT)
        }

    /**
     * Only the lineup and vehicle picker types yield a title, and any other type gives null.
     */
    fun titleFor(car: Car?, lineupItem: LineUpItem?): String? {
        return if (block.type == PickerBlock.PickerType.LineUpPicker) {
            lineupItem?.name
        } else if (block.type == PickerBlock.PickerType.VehiclePicker) {
            car?.name
        } else null
    }

    fun subtitleFor(car: Car?): String? {
        // A missing car or VIN returns null before the type is even checked.
        val vin: String = car?.vin ?: return null
        return if (block.type == PickerBlock.PickerType.VehiclePicker) {
            "VIN: $vin"
        } else null
    }

    fun imageFor(car: Car?, lineupItem: LineUpItem?): String? {
        if (block.type == PickerBlock.PickerType.LineUpPicker && lineupItem != null) {
            // Returns null if the lineup item has no transparent media id.
            return NetworkAsset
                .imageUrlForId(lineupItem.mediaApp?.transparent?.id ?: return null) ?: return null
        }

        if (block.type == PickerBlock.PickerType.VehiclePicker) {
            val car = car ?: return null
            // Prefer the user's cover photo, then the first configuration image
            return car
                .carConfigurationImages
                ?.firstOrNull {
                    it.isFromUser
                            && it.isCoverPhoto
                }
                ?.url
                ?: car.carConfigurationImages
                    ?.firstOrNull()
                    ?.urlWB
                ?: car.carConfigurationImages
                    ?.firstOrNull()
                    ?.url
        }

        // Reached for other picker types, or for a lineup picker called with no lineup item.
        return null
    }

}
