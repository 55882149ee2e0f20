/*
 * Parcelable row model over a CommunityItem that uppercases the name, stringifies the car number
 * and cleans the item's link reference.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.model.race.CommunityItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityRowData(
    val item: CommunityItem,
) : Parcelable {

    /**
     * Has a backing field, so it is read once at construction; the other members are getters.
     */
    val avatarUrl = item.avatar

    val fullName: String
        get() {
            return item.fullName.uppercase()
        }

    val number: String
        get() {
            return item.carNumber.toString()
        }

    val link: String
        get() {
            // Spaces are removed first, then "/mobile/custom". For example, "/mobile/custom/a b"
            // becomes "/ab". A missing link gives "".
            return item.link?.ref?.replace(" ", "")?.replace("/mobile/custom", "") ?: ""
        }
}
