/*
 * Holds an email, client id and flag, with no serialized-name mappings.
 */
package it.renrodex.myferrari.model.login

data class ResetPassword(val email: String, val clientId: String, val isConfirmationval: Boolean)
