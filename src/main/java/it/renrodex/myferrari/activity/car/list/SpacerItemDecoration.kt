package it.renrodex.myferrari.activity.car.list

import it.renrodex.myferrari.view.recycler.ItemSpacer

/**
 * The spacing of the cards of one car page: [spacingSize] below each card, [lastItemSpacingSize]
 * below the last one (handed to RecyclerView.spacer, which passes the position and the count).
 */
class SpacerItemDecoration(
    private val spacingSize: Int,
    private val lastItemSpacingSize: Int
) : (Int, Int) -> ItemSpacer.Space {

    override fun invoke(pos: Int, childCount: Int): ItemSpacer.Space {
        val bottom = if (pos == childCount - 1) lastItemSpacingSize else spacingSize
        return ItemSpacer.Space(0, 0, 0, bottom)
    }
}
