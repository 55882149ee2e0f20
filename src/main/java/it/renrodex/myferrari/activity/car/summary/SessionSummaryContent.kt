package it.renrodex.myferrari.activity.car.summary

import it.renrodex.myferrari.databinding.ActivitySessionSummaryBinding
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import it.renrodex.myferrari.model.summary.SessionSummary
import it.renrodex.myferrari.model.summary.toSessionLap

/**
 * The sections of the session summary screen (the car, its laps by day, the issues and the parts),
 * filled from one summary; the loader then gives way to them.
 */
class SessionSummaryContent(private val binding: ActivitySessionSummaryBinding) {
    fun setData(summary: SessionSummary?) {
        summary ?: return
        with(binding) {
            info.setupUi(summary.model, summary.raceNumber, summary.program, null)
            laps.setupUi(summary.sessions.toSessionLap(), summary.bestLap)
            issues.setupUi(summary.issues)
            parts.setupUi(summary.parts)
            loader.fadeOut()
            mainContainer.fadeIn()
        }
    }
}

val ActivitySessionSummaryBinding.summary: SessionSummaryContent get() = SessionSummaryContent(this)
