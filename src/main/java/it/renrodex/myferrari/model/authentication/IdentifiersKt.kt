/*
 * Adds a gdprBlocker property to Identifiers: the stored gdprBlockerImpl wins, else it is derived
 * from consentsExpiration being BLOCKER.
 */
@file:JvmName("IdentifiersKt")

package it.renrodex.myferrari.model.authentication

var Identifiers.gdprBlocker: Boolean
    get() = gdprBlockerImpl
        ?: (consentsExpiration == "BLOCKER")
    set(value) {
        gdprBlockerImpl = value
    }
