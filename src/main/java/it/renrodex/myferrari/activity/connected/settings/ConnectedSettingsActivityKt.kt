/*
 * Defines RELOAD_CHARGERS, a string constant whose value is its name.
 */
@file:JvmName("ConnectedSettingsActivityKt")

package it.renrodex.myferrari.activity.connected.settings

const val RELOAD_CHARGERS = "RELOAD_CHARGERS"
