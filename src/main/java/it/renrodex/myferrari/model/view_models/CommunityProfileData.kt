/*
 * Wraps a CommunityProfile and exposes display-ready values: uppercased name and email, an avatar
 * decoded from base64, a phone chosen by priority, and a bio that a locally set value overrides.
 */
package it.renrodex.myferrari.model.view_models

import android.graphics.Bitmap
import android.os.Parcelable
import it.renrodex.myferrari.extension.base64ToBitmap
import it.renrodex.myferrari.model.race.CommunityProfile
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityProfileData(val profile: CommunityProfile) : Parcelable {

    /**
     * Declared outside the constructor, so Parcelize does not write it, and it is null again after
     * the object is restored from a parcel.
     */
    var updatedBio: String? = null

    val bio: String?
        get() {
            return updatedBio ?: profile.bio
        }

    val avatar: Bitmap?
        get() {
            return profile.avatar?.base64ToBitmap()
        }

    val carNumber: String
        get() {
            return profile.carNumber.toString()
        }

    val fullName: String
        get() {
            return "${profile.firstName} ${profile.lastName}".uppercase()
        }

    val email: String
        get() {
            return profile.contacts.email.uppercase()
        }

    val phone: String?
        get() {
            // Mobile wins, then office, then phone. A mobile whose formatted value is null falls
            // through to the others.
            profile.contacts.mobile?.formatted?.let { return it }
            return (profile.contacts.office ?: profile.contacts.phone)?.formatted
        }
}
