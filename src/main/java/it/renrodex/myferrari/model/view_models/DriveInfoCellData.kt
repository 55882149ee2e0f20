/*
 * Sealed, parcelable cell models for displaying a drive: tag cells and an add-tag cell, a notes
 * cell, and a header built from a Drive. Each cell wraps nullable data and turns it into display
 * strings through getters that are worked out on every read, falling back to a placeholder, an
 * "all" label or an empty string when the data is missing.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.drive.TripItem
import it.renrodex.myferrari.service.SettingsProvider
import it.renrodex.myferrari.util.getStringValue
import kotlinx.parcelize.Parcelize

sealed class DriveInfoCellData : Parcelable {

    sealed class DriveTagAddCellData : DriveInfoCellData() {

        @Parcelize
        data class DriveTagCellData(val identifier : String = Object().toString(),
                                    val driveTag: Drive.DriveTag?,
                                    var isSelected : Boolean = false) : DriveTagAddCellData() {

            val tagID: String
                get() = driveTag?.id ?: ""

            val title: String
                get() = driveTag?.displayName ?: getStringValue(R.string.generic_filter_all)

            val isTripType: Boolean
                get() = driveTag?.type == Drive.TagType.Core

        }

        @Parcelize
        data class DriveAddTagCellData(val identifier : String = Object().toString()) : DriveTagAddCellData()

    }

    @kotlinx.parcelize.Parcelize
    data class DriveNotesData(val identifier : String = Object().toString(),
                              var notes: String?) : DriveInfoCellData() {

        /**
         * This is not a constructor property, so Parcelize does not write it; it is loaded again
         * in init whenever the cell is created or restored.
         */
        private val placeholder: String

        init {
            placeholder = getStringValue(R.string.connectedCar_tripStatistics_notes_placeholder)
        }

        val text: String
            get() {
                // Both a null and an empty notes value show the placeholder, so the text shown is
                // never blank.
                val notes = this.notes ?: return placeholder
                return if (notes.isEmpty()) placeholder else notes
            }

    }

    @kotlinx.parcelize.Parcelize
    data class DriveHeaderData(val identifier : String = Object().toString(),
                               val statistics: Drive?) : DriveInfoCellData() {

        val startTimeFormatted: String
            get() {
                val startTime = statistics?.journeyStartTime ?: return ""
                // A missing Drive or start time gives an empty string, as does a null result from
                // the formatter.
                return startTime.toString("HH:mm") ?: ""
            }

        val endTimeFormatted: String
            get() {
                val endTime = statistics?.journeyEndTime ?: return ""
                return endTime.toString("HH:mm") ?: ""
            }

        val temperature: String
            get() = "-"

        val date: String
            get() {
                val startTime = statistics?.journeyStartTime ?: return ""
                val date = startTime.toString("EEEE, MMMM d, y") ?: ""
                return date.uppercase()
            }

        val title: String
            get() {
                // The destination is the display name of the last trip, so "Your trip to" is
                // followed by nothing when there are no trips.
                val lastTrip: TripItem? = statistics?.trips?.lastOrNull()
                val tripTo = lastTrip?.displayName ?: ""
                return "Your trip to $tripTo".uppercase()
            }

        val distance: String
            get() {
                // When statistics is null, the string "null" is parsed; it fails, so meters is
                // null and the distance is an empty string.
                val meters = statistics?.distance.toString().toDoubleOrNull()

                return if (meters == null) {
                    ""
                } else "${SettingsProvider.currentMeasurementSystem.convertMeters(meters)} " +
                        SettingsProvider.currentMeasurementSystem.unitTitle
            }

    }

}
