/*
 * Serializable model that carries the user's identifiers to the greetings screen.
 */
package it.renrodex.myferrari.model.view_models

import it.renrodex.myferrari.model.authentication.Identifiers
import java.io.Serializable

data class GreetingsViewModel(val identifiers: Identifiers): Serializable
