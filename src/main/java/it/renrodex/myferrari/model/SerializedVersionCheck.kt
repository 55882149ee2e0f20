/*
 * Holds two message strings, warning and stop, for a version check.
 */
package it.renrodex.myferrari.model

data class SerializedVersionCheck(
    val warning: String, val stop: String
)
