/*
 * Plain contact record for a staff member where only the name is required.
 */
package app.model

data class StaffItem(
    val name: String,
    val surname: String?,
    val description: String?,
    val phone: String?,
    val email: String?,
    val avatar: String?
)
