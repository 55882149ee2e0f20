/*
 * Pairs a tab's category label with whether it is selected.
 */
package it.renrodex.myferrari.adapter

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class EventCatalogButtonTabItem(
    val category: String,
    val selected: Boolean
)
