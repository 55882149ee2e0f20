/*
 * Groups an email, a clientId and the isConfirmationval flag into one value.
 */
package app.model

data class ResetPassword(
    val email: String,
    val clientId: String,
    val isConfirmationval: Boolean,
)
