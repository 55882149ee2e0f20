/*
 * Wraps a Drive as parcelable cell data and derives display strings from it: an uppercase title
 * and date, start and end labels, and a distance in the current measurement system. The mutable
 * sourceView chooses the date pattern.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.drive.TripItem
import it.renrodex.myferrari.service.SettingsProvider
import it.renrodex.myferrari.util.getStringValue
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * @see [Drive]
 */
@Parcelize
data class DriveCellData(val drive: Drive, var sourceView: SourceView) : Parcelable {

    /**
     * Summary cells get the full date with year; List cells get only the weekday and day of month.
     */
    @Parcelize
    enum class SourceView : Parcelable { Summary, List }

    /**
     * Only the drive id is printed, so cells for the same drive but different sourceView look
     * identical here.
     */
    override fun toString(): String {
        return drive.id.toString()
    }

    val month: Int
        get() = drive.month

    val title: String
        get() {
            var title = ""
            // Locale.ROOT keeps the uppercasing independent of the device locale's casing rules.
            title += getStringValue(R.string.connectedCar_tripStatistics_tripTo).toUpperCase(Locale.ROOT)
            title += " "
            title += drive.displayName
            return title
        }

    val date: String
        get() {
            return when (sourceView) {
                SourceView.Summary ->
                    drive.journeyStartTime?.toString("EEEE dd/MM/yyyy").orEmpty().toUpperCase(Locale.ROOT)
                SourceView.List ->
                    drive.journeyStartTime?.toString("EEEE d").orEmpty().toUpperCase(Locale.ROOT)
            }
        }

    val start: String
        get() {
            // Uses startLocation alone when there are no trips or the first trip's address or city
            // is null.
            val startCity = drive.orderedTrips.firstOrNull()?.startAddress?.city
            return if (startCity != null) "$startCity - ${drive.startLocation}" else drive.startLocation
        }

    val end: String
        get() {
            val endCity = drive.orderedTrips.lastOrNull()?.endAddress?.city
            return if (endCity != null) "$endCity - ${drive.endLocation}" else drive.endLocation
        }

    val distance: String
        get() {
            val provider = SettingsProvider
            // The distance is converted with the format string "%.1f", then the same system's unit
            // title is appended.
            return provider.getCurrentMeasurementSystem().convertMeters(drive.distance, "%.1f") + " " + provider.getCurrentMeasurementSystem().unitTitle
        }
}
