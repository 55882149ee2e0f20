package app.viewmodel

import app.model.CommunityItem

data class CommunityRowViewModel(val item: CommunityItem) {
	val avatarURL = item.avatar
	val fullName inline get() = item.fullName.uppercase()
	val number inline get() = item.carNumber.toString()

	// Link reference without spaces and without the "/mobile/custom" path part
	val link inline get() = item.link?.ref?.replace(" ", "")?.replace("/mobile/custom", "")?: ""
}
