/*
 * UI state holding the garage event for a car; null means none.
 */
package it.renrodex.myferrari.core.viewmodel

import it.renrodex.myferrari.core.manager.GarageEvent

data class CarUiState(
    val carEvent: GarageEvent? = null
)
