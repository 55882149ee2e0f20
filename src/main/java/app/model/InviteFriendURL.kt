/*
 * Pairs an invitation message with a URL string, compared by value.
 */
package app.model

data class InviteFriendURL(
    val message: String,
    val url: String
)
