/*
 * Holds stages and a separate count that no code here ties to items.size.
 */
package app.model

data class StagesBlock(
        val items: List<Stage>,
        val count: Int
)
