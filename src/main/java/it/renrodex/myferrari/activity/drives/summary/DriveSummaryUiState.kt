package it.renrodex.myferrari.activity.drives.summary

import it.renrodex.myferrari.core.manager.DriveEvent

/**
 * The last drive event of the summary's car (added, changed, removed); null until one comes.
 */
data class DriveSummaryUiState(
    val driveEvent: DriveEvent? = null
)
