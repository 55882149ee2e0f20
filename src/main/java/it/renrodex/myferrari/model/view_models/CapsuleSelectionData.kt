/*
 * Tracks per-item size choices for a recipient's capsule items, mapping item id to a size code and
 * deciding when enough sizes have been picked.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.model.capsule_collection.CapsuleItem
import it.renrodex.myferrari.model.capsule_collection.GadgetType
import it.renrodex.myferrari.model.capsule_collection.RecipientType
import it.renrodex.myferrari.model.profile.lovva.HobbySize

import kotlinx.parcelize.Parcelize

@Parcelize
class CapsuleSelectionData constructor(
    val type: RecipientType,
    val items: List<CapsuleItem>,
    val sizes: List<HobbySize>,
    val editMode: Boolean
) : Parcelable {
    var choices: java.util.HashMap<Long, String> = HashMap()

    val title get() = type.title.uppercase()

    /**
     * Matches the size by its title and stores that size's code; an unknown title changes nothing,
     * and a repeat call overwrites the earlier choice.
     */
    fun setSize(itemId: Long, size: String) {
        this.sizes.firstOrNull { it.title == size }?.let {
            this.choices[itemId] = it.code
        }
    }

    // A stored choice wins, even when it no longer matches any size; otherwise the item's own size is used
    fun getSize(itemId: Long): HobbySize? = this.choices[itemId].let { choice -> if (choice != null) this.sizes.firstOrNull { size -> size.lookupCode == choice } else this.items.find { it.id == itemId }?.let { this.sizes.find { size -> it.size == size.lookupCode } } }


    fun availableSizes(itemId: Long): List<HobbySize> {
        // Unknown ids get every size, while gloves drop the 3XS, XXS, XXL and 3XL lookup codes.
        val item = this.items.find { it.id == itemId } ?: return this.sizes
        return when (item.gadget) {
            GadgetType.GLOVES -> this.sizes.filter { it.lookupCode != "3XS" && it.lookupCode != "XXS" && it.lookupCode != "XXL" && it.lookupCode != "3XL" }
            else -> this.sizes
        }
    }

    /**
     * Three unsized items need at least three choices, and choices stored for sized items count
     * too.
     */
    val shouldContinue get() = this.choices.count() >= this.items.filter { it.size == null }.count()
}
