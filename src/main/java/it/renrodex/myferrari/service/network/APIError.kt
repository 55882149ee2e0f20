/*
 * Holds shared Exception instances that are passed as request failure results. Each is created
 * once, so its stack trace points at this object's setup, not at the failure.
 */
package it.renrodex.myferrari.service.network

import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue

class APIError {
    companion object {
        val emptyResult = Exception("The data is empty")
        /**
         * The message is resolved once, when the companion first loads.
         */
        val genericError = Exception(R.string.generic_apiError.getStringValue())
        val badRequest = Exception("Bad Request")
        val internalError = Exception("Internal Error")
        val notFound = Exception("Endpoint not found 404")
        val forbidden = Exception("Forbidden 403")
        val alreadyRegistered = Exception("User already registered")
        val emailAlreadyExists = Exception("Contact Customer Care")
        val notChanged = Exception("Not changed 304")
    }
}
