package it.renrodex.myferrari.adapter

import it.renrodex.myferrari.view.recycler.expandable.model.Item

/**
 * Group row of view type 1, with no parent given to Item; isFirst hides its top separator.
 */
class SummaryDetailHeader(val title: String,
                          val hasAlerts: Boolean,
                          val isFirst: Boolean) : Item(title, itemViewType = 1)
