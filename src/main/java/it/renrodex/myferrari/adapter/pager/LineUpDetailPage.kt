/*
 * Pairs a line-up block with its block type for one detail page.
 */
package it.renrodex.myferrari.adapter.pager

import it.renrodex.myferrari.model.line_up.Block
import it.renrodex.myferrari.model.line_up.BlockType

data class LineUpDetailPage(
    val type: BlockType,
    val value: Block
)
