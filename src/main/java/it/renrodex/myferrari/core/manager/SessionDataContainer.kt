/*
 * Singleton holding mutable session credentials and identifiers, which stay empty or null until
 * assigned.
 */
package it.renrodex.myferrari.core.manager

import it.renrodex.myferrari.model.authentication.Identifiers

object SessionDataContainer {
    var authorization: String = ""
    var accessToken: String = ""
    var identifiers: Identifiers? = null
}
