/*
 * Wraps the single token string returned in a token response.
 */
package it.renrodex.myferrari.model.amity

data class AmityTokenResponse(
    val token: String
)
