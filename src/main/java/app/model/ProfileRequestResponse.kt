/*
 * Wraps the list of ProfileRequest entries that one profile-request response carries.
 */
package app.model

data class ProfileRequestResponse(
    val items: List<ProfileRequest>
)
