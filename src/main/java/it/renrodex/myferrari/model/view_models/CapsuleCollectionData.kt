/*
 * Tracks per-item size choices for a capsule collection, split by recipient, and derives the
 * section state and which controls to show. choices maps item id to chosen size. getItems writes
 * each choice into the matching item, so every read of driverItems or coDriverItems updates those
 * shared items. cleanChoices clears those sizes and restores items from originalItems. sectionType
 * decides editMode, which feeds makeSelectionData, shouldShowSaveButton and shouldGetSizes.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.extension.toDate
import it.renrodex.myferrari.model.capsule_collection.CapsuleItem
import it.renrodex.myferrari.model.capsule_collection.CapsuleSectionType
import it.renrodex.myferrari.model.capsule_collection.RecipientType
import it.renrodex.myferrari.model.profile.lovva.HobbySize
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class CapsuleCollectionData(
    var items: List<CapsuleItem> = emptyList()
) : Parcelable {

    val vehicleItems = mutableListOf(CapsuleItem.backpack, CapsuleItem.dufflebag)

    var sentSuccessfully = false
    var originalItems: List<CapsuleItem> = listOf()
    var sizes: List<HobbySize> = listOf()
    var choices: HashMap<Long, String> = HashMap()

    private fun getItems(items: List<CapsuleItem>, type: RecipientType): MutableList<CapsuleItem> {
        val list = mutableListOf<CapsuleItem>()
        for (item in items) {
            if (item.recipient == type) {
                val choice = choices[item.id]
                // Items without a choice are copied; items with a choice are changed in place and
                // added as the same instance.
                if (choice == null) {
                    list += item.copy()
                } else {
                    item.size = choice
                    list.add(item)
                }
            }
        }
        // Sorts by gadget index, highest first, and returns a new list, so reordering it leaves
        // items unchanged.
        return list.sortedByDescending { it.gadget.index }.toMutableList()
    }
    private fun isCampaignEnd(): Boolean {
        // If the string does not parse, the campaign counts as ended.
        val date = "30-06-2022".toDate("dd-MM-yyyy") ?: return true
        return LocalDate.now().isAfter(date)
    }

    val coDriverItems: MutableList<CapsuleItem> get() = getItems(items, RecipientType.CODRIVER)

    val driverItems: MutableList<CapsuleItem> get() = getItems(items, RecipientType.DRIVER)

    fun cleanChoices() {
        // Sizes written by getItems must be cleared before the map is replaced, or they would stay
        // on the shared items.
        choices.keys.forEach { key ->
            items.find { it.id == key }?.apply { this.size = null }
        }
        choices = hashMapOf()
        items = originalItems
        sentSuccessfully = false
    }

    fun makeSelectionData(type: RecipientType): CapsuleSelectionData = when (type) {
        RecipientType.DRIVER -> CapsuleSelectionData(
            type = type,
            items = driverItems,
            sizes = sizes,
            editMode = editMode
        )
        RecipientType.CODRIVER -> CapsuleSelectionData(
            type = type,
            items = coDriverItems,
            sizes = sizes,
            editMode = editMode
        )
        // Vehicle items get no sizes and are never editable.
        RecipientType.VEHICLE -> CapsuleSelectionData(
            type = type,
            items = vehicleItems,
            sizes = listOf(),
            editMode = false
        )
    }

    val shouldDismiss: Boolean get() = choices.isEmpty()

    val shouldShowSaveButton: Boolean get() =
        !sentSuccessfully && editMode && choices.isNotEmpty() && driverItems.all { it.size != null } && coDriverItems.all { it.size != null }

    val sectionType: CapsuleSectionType
        get() = when {
            // Once the campaign has ended this wins over the fill state, so editMode turns false
            // everywhere.
            isCampaignEnd() -> CapsuleSectionType.Sent
            items.any { it.size == null } -> CapsuleSectionType.ToFill
            else -> CapsuleSectionType.Editable
        }

    val editMode: Boolean get() = sectionType != CapsuleSectionType.Sent

    val shouldGetSizes: Boolean get() = sizes.isEmpty() && editMode

    val shouldShowSentView: Boolean get() =
        sentSuccessfully || items.all { it.size != null } && choices.isEmpty()
}
