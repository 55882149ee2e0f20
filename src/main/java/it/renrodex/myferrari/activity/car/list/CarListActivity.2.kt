package it.renrodex.myferrari.activity.car.list

import it.renrodex.myferrari.model.garage.CarCell

/**
 * True only for a lone All tab holding one show-all cell.
 */
fun Map<CarListViewModel.CarTab, List<CarCell>>.containsOnlySeeAll(): Boolean {
    return (size == 1) && this[CarListViewModel.CarTab.All]?.let { it.size == 1 && it[0].isShowAll } ?: run { false }
}
