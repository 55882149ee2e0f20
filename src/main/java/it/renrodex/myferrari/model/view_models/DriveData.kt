/*
 * Wraps one Drive as a Parcelable view model and turns its fields into display strings. Every
 * property is a getter that is computed again on each read, so nothing is cached. Distances pass
 * through the measurement system that SettingsProvider returns at the time of the read. Dates are
 * formatted and then uppercased.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcel
import android.os.Parcelable

import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.service.SettingsProvider
import it.renrodex.myferrari.util.getStringValue

import kotlinx.parcelize.Parcelize

@Parcelize
data class DriveData(val drive: Drive): Parcelable {

    /**
     * Only the first core tag counts. isTripCoreTag and coreTagId both read this tag.
     */
    val coreTag:Drive.DriveTag? get() = drive.coreTags?.firstOrNull()

    val coreTagId get() = coreTag?.id.orEmpty()

    val date get() = drive.journeyStartTime?.toString("EEEE, MMMM d, y").orEmpty().uppercase()

    val distance get():String {
        // Distance is turned into text and parsed back to a Double. If the parse fails, the result
        // is an empty string.
        return drive.distance.toString().toDoubleOrNull()?.let { distance ->
            SettingsProvider.getCurrentMeasurementSystem().convertMeters(distance)
        }.orEmpty()
    }
    val distanceUnit get() = SettingsProvider.getCurrentMeasurementSystem().unitTitle

    val driveTypes get() = drive.coreTags.orEmpty()

    val duration: String
    get () {
        val totalTime = drive.duration
        val seconds = totalTime % 60

        // For example, 3725 gives seconds 5, minutes 62 % 60 = 2 and hours 1, so the text is
        // "01:02:05".
        val minutes = (totalTime - seconds) / 60 % 60

        val hours = (totalTime - seconds) / (60 * 60)

        var durationText =
            if (hours > 0) {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }

        return durationText
    }

    val endDateTimeFormatted get() = drive.journeyEndTime?.toString("EEEE, dd/MM/yyyy | HH:mm").orEmpty().uppercase()

    val endTimeFormatted get() = drive.journeyEndTime?.toString("HH:mm").orEmpty().uppercase()

    val formattedDistance get():String {
        return drive.distance.toString().toDoubleOrNull()?.let { distance ->
            "${SettingsProvider.getCurrentMeasurementSystem().convertMeters(distance, "%.1f")} $distanceUnit"
        }.orEmpty()
    }

    val formattedDuration get() : String{
        val runTime = drive.runTime
        // For example, 3725 gives "01 h 02 min", and 125 gives "02 min". Seconds are dropped.
        val hours = runTime / 3600
        val minutes = (runTime - (hours * 3600)) / 60
        val timeToShow: String
        if (hours > 0) {
            timeToShow = "%02d h %02d min".format(hours, minutes)
        } else {
            timeToShow = "%02d min".format( minutes)
        }
        return timeToShow
    }

    /**
     * The "%@" placeholder in the resource string is replaced with the drive's display name.
     */
    val headerTitle get() = getStringValue(R.string.connectedCar_tripStatistics_details_title).replace("%@",drive.displayName).uppercase()

    val id get() = drive.id

    val notes get(): String {
        // distinct drops repeated notes but keeps the order of the trips.
        return drive.orderedTrips.map { it.notes }.distinct().joinToString("\n\n")
    }

    val personalTags get() = drive.personalTags.orEmpty()

    val startDateTimeFormatted get() = drive.journeyStartTime?.toString("EEEE, dd/MM/yyyy | HH:mm").orEmpty().uppercase()

    val subTitle: String
        get() {
            // The day, month and year must all match. If both times are null, each comparison is
            // null == null, so the same-day branch is chosen.
            return if ((drive.journeyStartTime?.dayOfMonth == drive.journeyEndTime?.dayOfMonth)
                && (drive.journeyStartTime?.month == drive.journeyEndTime?.month)
                && (drive.journeyStartTime?.year == drive.journeyEndTime?.year)) {
                "$startDateTimeFormatted - $endTimeFormatted"
            } else {
                "$startDateTimeFormatted\n$endDateTimeFormatted"
            }
        }

    val title: String
        get() {
            // Uses the last entry of trips, not orderedTrips. The result is empty when there are
            // no trips or no display name.
            return drive.trips.lastOrNull()?.displayName?.let { displayName ->
                "${getStringValue(R.string.connectedCar_tripStatistics_tripTo).uppercase()} ${displayName.uppercase()}"
            }.orEmpty()
        }

    fun isTripCoreTag(tagId: String) = coreTag?.id == tagId

    companion object {
        val NULL = DriveData(Drive.NULL)
    }
}
