/*
 * Bundles a community member's profile details for display, with optional bio and avatar.
 */
package app.model

data class CommunityDetailProfile(
    val fullName: String,
    val carNumber: Int,
    val bio: String?,
    val avatar: String?,
    val link: CommunityItem.Link
)
