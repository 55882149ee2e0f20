/*
 * Avatar loading states: none, loading, or success with a URL that may be null.
 */
package it.renrodex.myferrari.core.manager

sealed class ProfileAvatarEvent : Event() {
    data object None : ProfileAvatarEvent()
    data object Loading : ProfileAvatarEvent()
    data class Success(val url: String?) : ProfileAvatarEvent()
}
