/*
 * Parcelable holder for a lap-time screen: program, market and group are parcelled, while the cell
 * models and lap times are assigned afterwards and start empty.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.model.race.LapTime

import java.time.LocalDate

import kotlinx.parcelize.Parcelize

@Parcelize
class LaptimesData(
    val program: String,
    val market: String,
    val group: String,
) : Parcelable {

    var cellViewModels: List<LaptimeCellData> = listOf()
    var laptimes: List<LapTime> = listOf()

    private val year: String
        get() = LocalDate.now().year.toString()
}
