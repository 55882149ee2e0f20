/*
 * Declares an empty marker interface, so implementers need no members.
 */
package it.renrodex.myferrari.core.session

interface SessionState
