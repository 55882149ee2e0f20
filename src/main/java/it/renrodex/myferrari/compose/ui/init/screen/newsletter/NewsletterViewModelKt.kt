/*
 * Replaces a list entry matched by newsletter code and keeps the order.
 */
package it.renrodex.myferrari.compose.ui.init.screen.newsletter

import it.renrodex.myferrari.model.profile.lovva.Newsletter

fun List<Pair<Newsletter, Boolean>>.update(item: Pair<Newsletter, Boolean>): List<Pair<Newsletter, Boolean>> {
    val index = indexOfFirst { it.first.code == item.first.code }
    // With no match this returns an unchanged copy, and only the first match is replaced.
    return if (index == -1) this.toList()
    else this.slice(0 until index).plus(item).plus(this.slice((index + 1) until this.size))
}
