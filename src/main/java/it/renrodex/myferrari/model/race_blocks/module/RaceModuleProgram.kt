/*
 * Pairs a program key with its raw race module, exposing a drawable for the program and the
 * module's title.
 */
package it.renrodex.myferrari.model.race_blocks.module

import android.os.Parcelable

import it.renrodex.myferrari.R

import kotlinx.parcelize.Parcelize

@Parcelize
data class RaceModuleProgram(val program: String, val raceModule: RawRaceModule) : Parcelable {
    /**
     * Matching ignores case, so "Ferrari-Challenge" gives rc_ferrari_challenge, and any unknown
     * key gives null.
     */
    val image: Int?
        get() = when (program.lowercase()) {
            "ferrari-challenge" -> R.drawable.rc_ferrari_challenge
            "club-competizioni-gt" -> R.drawable.rc_club_competizioni_gt
            "club-challenge" -> R.drawable.rc_club_challenge
            "f1-clienti" -> R.drawable.rc_f1_clienti
            else -> null
        }
    val title: String get() = raceModule.title
}
