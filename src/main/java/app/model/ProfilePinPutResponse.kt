/*
 * Carries a single flag telling whether the user can log in.
 */
package app.model

data class ProfilePinPutResponse(
    val canLogin: Boolean
)
