/*
 * Display wrapper around one LapTime: missing text becomes a dash, and names and ranges are
 * uppercased.
 */
package it.renrodex.myferrari.model.race

import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class LaptimeCellData(val laptime: LapTime) : Parcelable {
    val maxSpeed get() = laptime.topSpeed ?: "-"
    /**
     * Pads with four spaces, so "abc" yields "    ABC".
     */
    val name get() = "    ${laptime.name?.uppercase() ?: "-"}"
    val range get() = laptime.range?.uppercase() ?: "-"
    /**
     * notPracticed overrides any stored time.
     */
    val time get() = if(laptime.notPracticed) getStringValue(R.string.myFerrari_forMe_race_community_notPartecipated) else laptime.time ?: "-"
}
