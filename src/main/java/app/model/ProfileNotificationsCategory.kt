/*
 * Pairs a notification category code with its human-readable meaning.
 */
package app.model

data class ProfileNotificationsCategory(
    val meaning: String,
    val code: String
)
