/*
 * Pairs an invitation message with an available count as a plain value.
 */
package app.model

data class InviteFriend(
    val message: String,
    val available: Int
)
