package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable

/**
 * Shared code and title view over the differing lookup payloads, each of which is Parcelable.
 */
interface HobbyItem : Parcelable {
    val code: String
    val title: String
}
