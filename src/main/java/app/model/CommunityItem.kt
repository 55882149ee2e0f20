package app.model

/**
 * Represents a community member entry.
 */
data class CommunityItem(
    val fullName: String,
    val carNumber: Int,
    val bio: String?,
    val avatar: String?,
    val link: Link?
) {
    /**
     * Holds only a reference string; the whole link may be absent.
     */
    data class Link(val ref: String)
}
