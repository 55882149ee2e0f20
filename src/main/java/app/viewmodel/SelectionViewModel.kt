/*
 * Holds one crew role's size picks for a screen. setSize records a choice by title, and getSize
 * resolves either a pending choice or the item's stored size back to a LookupEntry. shouldContinue
 * tells when there are enough choices to cover the unsized items.
 */
package app.viewmodel

import app.model.CapsuleItem
import app.model.CrewRole
import app.model.GadgetType
import app.model.LookupEntry

class SelectionViewModel (val type: CrewRole, val items: List<CapsuleItem>, val sizes: List<LookupEntry>, val editMode : Boolean) {
    var choices = hashMapOf<Long, String>()

    fun setSize(itemId: Long, size: String) {
        // A title that is not in sizes is dropped silently. The stored value is the entry's code,
        // not its title.
        val idx = sizes.firstOrNull { it.title == size } ?: return
        choices[itemId] = idx.code
    }

    fun getSize(itemId: Long): LookupEntry? {
        // A pending choice takes precedence over the item's stored size. A pending choice is
        // matched on code, the stored size on lookupCode.
        val size = choices[itemId] ?: run {
            val item = items.firstOrNull { it.id == itemId } ?: return null
            return sizes.firstOrNull { it.lookupCode == item.size }
        }
        return sizes.firstOrNull { it.code == size }
    }

    val title: String
        get() {
            return type.title.uppercase()
        }

    val shouldContinue: Boolean
        get() = choices.size >= items.filter { it.size == null }.count()

    fun availableSizes(itemId: Long): List<LookupEntry> {
        val item = items.firstOrNull { it.id == itemId } ?: return sizes

        return when (item.gadget) {
            GadgetType.GLOVES -> {
                sizes.filter { it.lookupCode != "3XS" && it.lookupCode != "XXS" && it.lookupCode != "XXL" && it.lookupCode != "3XL" }
            }
            else -> sizes
        }
    }
}
