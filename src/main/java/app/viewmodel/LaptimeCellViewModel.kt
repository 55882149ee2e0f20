/*
 * Formats a lap time for a list cell, substituting "-" for any missing field.
 */
package app.viewmodel

import app.model.LapTime
import app.resources.StringResources
import ferrari.ccp.mobile.R

data class LaptimeCellViewModel(val laptime: LapTime){

    val maxSpeed: String get() = laptime.topSpeed ?: "-"

    /**
     * The four leading spaces are part of the displayed name.
     */
    val name: String get() = "    " + (laptime.name?.uppercase() ?: "-")

    val range: String get() = laptime.range?.uppercase() ?: "-"

    val time: String get() {
        // The not-practiced flag takes precedence, so any recorded time is ignored when it is set.
        return if (laptime.notPracticed) {
            StringResources.getString(R.string.myFerrari_forMe_race_community_notPartecipated)
        } else {
            laptime.time ?: "-"
        }
    }

}
