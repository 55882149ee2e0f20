/*
 * Holds a community member's profile: name, contacts, avatar, car number, bio, flag and community
 * items.
 */
package app.model

data class CommunityProfile(val firstName: String, val lastName: String, val contacts: Contacts, val avatar: String?, val carNumber: Int, val bio: String?, val communityFlag: Boolean, val community: List<CommunityItem>)
