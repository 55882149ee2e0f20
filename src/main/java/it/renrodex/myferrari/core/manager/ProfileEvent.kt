/*
 * Profile load outcome: success carrying the contact, none, or an error with a possibly null
 * cause.
 */
package it.renrodex.myferrari.core.manager

import it.renrodex.myferrari.model.profile.ProfileContact

sealed class ProfileEvent : Event() {
    data class Success(val profile: ProfileContact) : ProfileEvent()
    data object None : ProfileEvent()
    data class Error(val throwable: Throwable?) : ProfileEvent()
}
