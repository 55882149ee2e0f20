/*
 * Holds one process-wide transition state, starting as Close.
 */
package it.renrodex.myferrari.service

object TransitionService {
  var state: TransitionState = TransitionState.Close
}
