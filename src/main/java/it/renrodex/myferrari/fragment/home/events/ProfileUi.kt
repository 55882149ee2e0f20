package it.renrodex.myferrari.fragment.home.events

import it.renrodex.myferrari.model.profile.ProfileContact

/**
 * The name and role the home shows for the signed-in user; the role is the occupation of the
 * profile's details.
 */
data class ProfileUi(
    val firstName: String?,
    val lastName: String?,
    val role: String?
) {
    constructor(profile: ProfileContact) : this(profile.firstName, profile.lastName, profile.details?.occupation)
}
