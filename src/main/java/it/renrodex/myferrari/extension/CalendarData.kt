/*
 * Holds one calendar's numeric id, its display name, and an optional owner and account name.
 */
package it.renrodex.myferrari.extension

data class CalendarData (
    val id: Long,
    val name: String,
    val owner: String?,
    val accountName: String?
)
