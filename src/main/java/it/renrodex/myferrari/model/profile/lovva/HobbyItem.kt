package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable

/**
 * Shared code and title view over the differing lookup payloads, each of which is Parcelable.
 */
interface HobbyItem : Parcelable {
    val code: String
    val title: String

    /** The item a personal-data field takes (its code is what the profile stores). */
    companion object {
        fun occupation(item: HobbyItemDisplay): HobbyItem = item
        fun citizenship(item: HobbyItemDisplay): HobbyItem = item
        fun motherTongue(item: HobbyItemMeaning): HobbyItem = item
        fun communicationLanguage(item: HobbyItemDisplay): HobbyItem = item
    }
}
