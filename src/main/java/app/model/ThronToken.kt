/*
 * Carries a single app user token id string.
 */
package app.model

data class ThronToken(
    val appUserTokenId: String
)
