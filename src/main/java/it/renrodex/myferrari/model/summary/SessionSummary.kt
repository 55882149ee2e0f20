/*
 * Parcelable record of a car's track summary: identity and mileage, best lap, and nullable lists
 * of sessions, parts and issues, so it can travel between Android components.
 */
package it.renrodex.myferrari.model.summary

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionSummary(
    val model: String,
    val year: String,
    val raceNumber: String,
    val chassisNumber: String,
    val carMileage: CarMileage,
    val program: String?,
    val bestLap: String,
    val sessions: List<Session>?,
    val parts: List<SessionPart>?,
    val issues: List<SessionIssue>?
): Parcelable
