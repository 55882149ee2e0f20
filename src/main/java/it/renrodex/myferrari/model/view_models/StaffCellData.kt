package it.renrodex.myferrari.model.view_models

import it.renrodex.myferrari.model.race.StaffItem

/**
 * Derives one staff member's display fields: flags for a non-empty phone and email, a full name
 * and the avatar.
 */
data class StaffCellData(val staffItem: StaffItem) {
    val hasPhone: Boolean
        get() {
            return staffItem.phone?.isNotEmpty() == true
        }

    val fullName: String
        get() {
            // A null surname leaves a trailing space after the name.
            return "${staffItem.name} ${staffItem.surname?:""}"
        }

    val hasEmail: Boolean
        get() {
            return staffItem.email?.isNotEmpty() == true
        }

    val avatarURL: String? = staffItem.avatar
}
