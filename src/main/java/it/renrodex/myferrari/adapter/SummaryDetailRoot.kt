package it.renrodex.myferrari.adapter

import it.renrodex.myferrari.view.recycler.expandable.model.RootItem

/**
 * An empty RootItem subtype that adds no state or behavior of its own.
 */
class SummaryDetailRoot : RootItem()
