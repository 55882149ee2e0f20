/*
 * Maps a StaffItem to cell display values: a full name with an optional surname, and flags that
 * are true only for non-empty email or phone.
 */
package app.viewmodel

import app.model.StaffItem

data class StaffCellViewModel (val staffItem: StaffItem) {

    val avatarURL: String? = staffItem.avatar

    val fullName: String
        get() = staffItem.name + " " + (staffItem.surname ?: "")

    val hasEmail: Boolean
            get() = staffItem.email?.let { return it.isNotEmpty() }  ?: false

    val hasPhone: Boolean
            get() = staffItem.phone?.let { return it.isNotEmpty() }  ?: false
}
