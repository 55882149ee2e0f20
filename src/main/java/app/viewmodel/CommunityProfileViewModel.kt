/*
 * Presents a community profile for display: uppercase name and email, car number as text, bio,
 * avatar bitmap and phone.
 */
package app.viewmodel

import android.graphics.Bitmap
import app.ferrari.decodeBase64Bitmap
import app.model.CommunityProfile

class CommunityProfileViewModel(val profile: CommunityProfile) {
	var updatedBio: String? = null
	val fullName get() = "${profile.firstName} ${profile.lastName}".uppercase()
	val carNumber inline get() = profile.carNumber.toString()
	/**
	 * Setting updatedBio overrides the profile's own bio.
	 */
	val bio inline get() = updatedBio ?: profile.bio
	/**
	 * Decodes the base64 avatar anew on every read.
	 */
	val avatar: Bitmap? get() = profile.avatar?.let { decodeBase64Bitmap(it) }

	val email get() = profile.contacts.email!!.uppercase()

	// First available number: mobile, then office, then the general phone
	val phone
		get() = profile.contacts.mobile?.formatted
			?: profile.contacts.office?.formatted
			?: profile.contacts.phone?.formatted

}
