package it.renrodex.myferrari.model.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only Day and Separator extend this; each fixes its id when constructed.
 */
@Parcelize
sealed class SessionLap(val id: String) : Parcelable {
	// The id joins every session field, nulls included as "null"
	@Parcelize
	data class Day(val label: String, val session: Session) : SessionLap(
		session.date + session.sessionId + session.kilometers + session.laps
	)

	@Parcelize
	data class Separator(val number: String) : SessionLap(number)
}
