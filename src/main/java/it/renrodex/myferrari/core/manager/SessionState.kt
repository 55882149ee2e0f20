/*
 * Read-only snapshot of identifiers, FCM token and MSAL token built by
 * SessionManager.sessionState.
 */
package it.renrodex.myferrari.core.manager

import it.renrodex.myferrari.model.authentication.Identifiers

data class SessionState(
    val identifiers: Identifiers? = null,
    val fcmToken: String? = null,
    val msalToken: String? = null
)
