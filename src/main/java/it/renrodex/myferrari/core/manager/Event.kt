/*
 * Common root type that EventManager.sendEvent dispatches on by subtype.
 */
package it.renrodex.myferrari.core.manager

sealed class Event
