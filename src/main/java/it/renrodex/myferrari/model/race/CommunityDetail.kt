/*
 * Exposes a profile's avatar unchanged, its full name uppercased (for example "Ann Lee" becomes
 * "ANN LEE") and its car number as text.
 */
package it.renrodex.myferrari.model.race

val CommunityDetailProfile.avatarUrl: String?
    get() = avatar

val CommunityDetailProfile.profileFullName: String
    get() = fullName.uppercase()

val CommunityDetailProfile.profileNumber: String
    get() = carNumber.toString()
