/*
 * UI state of the drive list: the latest drive event for the current chassis, or null before any
 * arrives.
 */
package it.renrodex.myferrari.activity.drives.list

import it.renrodex.myferrari.core.manager.DriveEvent

data class DriveListUiState(
    val driveEvent: DriveEvent? = null
)
