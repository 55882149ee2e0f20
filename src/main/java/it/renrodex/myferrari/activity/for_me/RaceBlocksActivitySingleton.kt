/*
 * Holds the data and program passed from sendIntent to the next RaceBlocksActivity.
 */
package it.renrodex.myferrari.activity.for_me

import it.renrodex.myferrari.model.view_models.RaceBlocksData

object RaceBlocksActivitySingleton {
    var raceBlocksData: RaceBlocksData? = null
    var program: String? = null
}
