/*
 * Editorial block with an optional title, body text and a list of DataItem figures.
 */
package it.renrodex.myferrari.model.line_up

import kotlinx.parcelize.Parcelize

@Parcelize
data class EditorialData(
    val title: String?,
    val slug: String,
    val text: String,
    val dataContent: List<DataItem>,
) : Block()
