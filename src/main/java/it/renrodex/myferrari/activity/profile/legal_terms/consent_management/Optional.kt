package it.renrodex.myferrari.activity.profile.legal_terms.consent_management

import it.renrodex.myferrari.util.Resource

/** The consent screen's name for a request's [Resource]: loading, success with its data, or error. */
typealias Optional<T> = Resource<T>
