/*
 * Formats one lap time for a list cell, uppercasing name and range and using "-" for missing
 * values; only the lap time is parcelled.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.R
import it.renrodex.myferrari.model.race.LapTime
import it.renrodex.myferrari.util.getStringValue

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LaptimeCellData(val laptime: LapTime) : Parcelable {
    @IgnoredOnParcel
    val maxSpeed: String
        get() = laptime.topSpeed ?: "-"

    /**
     * The name is prefixed with four spaces of indentation.
     */
    @IgnoredOnParcel
    val name: String
        get() = "    " + (laptime.name?.uppercase() ?: "-")

    @IgnoredOnParcel
    val range: String
        get() = laptime.range?.uppercase() ?: "-"

    @IgnoredOnParcel
    val time: String
        get() = if (laptime.notPracticed) {
            // A lap marked not practised shows this localized label even if a time is present.
            getStringValue(R.string.myFerrari_forMe_race_community_notPartecipated)
        } else {
            laptime.time ?: "-"
        }
}
