/*
 * Holds one recorded drive as the backend sends it, read from JSON by Gson through the serialized
 * names, and passed between Android components as a Parcelable. Every display value is computed
 * again on each access from the trips, the tag lists and the raw time strings. Start and end times
 * are the exception: they are parsed on first use and kept in the transient cache fields. Equality
 * checks both id and preferredTrip, while the hash uses id alone.
 */
package it.renrodex.myferrari.model.drive

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.applyTimeZone
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.extension.toZonedDateTime
import it.renrodex.myferrari.service.SettingsProvider
import it.renrodex.myferrari.util.getStringValue

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

import kotlinx.parcelize.Parcelize

@Parcelize
data class Drive(
    val id: String,
    val distance: Int,
    val duration: Int,
    val runTime: Int,
    @SerializedName("journeyStartTime")
    val rawJourneyStartTime: String,
    @SerializedName("journeyEndTime")
    val rawJourneyEndTime: String,
    val startLocation: String,
    val endLocation: String,
    val startTimeZone: String,
    val endTimeZone: String,
    val coreTags: List<DriveTag>?,
    val personalTags: List<DriveTag>?,
    val trips: List<TripItem>,
    var preferredTrip: Boolean
) : Parcelable {

    /**
     * These fields sit outside the primary constructor, so they are not parcelled and not part of
     * the generated copy or component functions. A copy starts with an empty cache.
     */
    // Transient: they are no part of the drive the backend sends (its JSON).
    @Transient
    var journeyEndTimeCache: ZonedDateTime? = null
    @Transient
    var journeyStartTimeCache: ZonedDateTime? = null

    /**
     * Joins the decoded positions of each trip in tripStart order, so the route runs in time order
     * whatever the order of the trips list.
     */
    val coordinates: List<LatLng>
        get() = this.orderedTrips.flatMap { trip ->
            trip.parsePositionDecoded
        }

    val coreTag: DriveTag?
        get() = coreTags?.firstOrNull()

    val coreTagId: String
        get() = coreTag?.id.orEmpty()

    /**
     * Gives an empty string when the start time cannot be produced, so callers never get null.
     */
    val date: String
        get() = journeyStartTime?.toString("EEEE d")?.uppercase().orEmpty()

    val dateStartForMerge: String
        get() = journeyStartTime?.toString("EEEE dd/MM/yy")?.uppercase().orEmpty()

    val displayName: String
        get() = trips.firstOrNull()?.displayName?.uppercase().orEmpty()

    val distanceString: String
        get() {
            // Reads the current measurement system on every access, so a change in settings shows
            // up the next time this is read; the result is the converted value, a space, then the
            // unit title.
            val measurementSettings = SettingsProvider.currentMeasurementSystem
            return measurementSettings
                .convertMeters(distance.toDouble())
                .plus(" ")
                .plus(measurementSettings.unitTitle)
        }

    val driveTypeIds: List<String>
        get() = this.driveTypes.map { it.id }

    val driveTypes: List<DriveTag>
        get() = coreTags.orEmpty()

    /**
     * Gives "city - endLocation" when the last trip by tripStart has an end city, and otherwise
     * just endLocation.
     */
    val end: String
        get() = this.orderedTrips
            .lastOrNull()
            ?.endAddress
            ?.city
            ?.let { city -> "$city - $endLocation" }
            ?: endLocation

    val endCity: String
        get() = this.orderedTrips
            .lastOrNull()
            ?.endAddress
            ?.city
            .orEmpty()

    val endHHmm: String?
        get() = journeyEndTime?.format(DateTimeFormatter.ofPattern("HH:mm"))

    /**
     * Parses the raw string with DateFormat.TimeZone and then shifts it to endTimeZone. A null
     * result leaves the cache null, so a string that fails to parse is parsed again on every
     * access.
     */
    val journeyEndTime: ZonedDateTime?
        get() = if (journeyEndTimeCache != null)
            journeyEndTimeCache
        else {
            val endTime = rawJourneyEndTime.toZonedDateTime(DateFormat.TimeZone)?.applyTimeZone(endTimeZone)
            journeyEndTimeCache = endTime
            endTime
        }

    val journeyStartTime: ZonedDateTime?
        get() = if (journeyStartTimeCache != null)
            journeyStartTimeCache
        else {
            val startTime = rawJourneyStartTime.toZonedDateTime(DateFormat.TimeZone)?.applyTimeZone(startTimeZone)
            journeyStartTimeCache = startTime
            startTime
        }

    /**
     * Uses the zero-based ordinal, so January is 0 and December is 11; the value is -1 when there
     * is no start time.
     */
    val month: Int
        get() {
            val startTime = journeyStartTime
            return startTime?.month?.ordinal ?: -1
        }

    val monthDisplayName: String
        get() {
            val startTime = month
            var name = ""

            java.time.Month.values().apply {
                // This range check drops the -1 case and leaves the name empty; for example, a
                // month of 2 gives the full name of MARCH in the default locale.
                if (startTime in 0 until size) {
                    name = this[startTime].getDisplayName(TextStyle.FULL, Locale.getDefault())
                }
            }

            return name
        }

    /**
     * Builds a newly sorted list on each access, in ascending tripStart order; start, end, their
     * cities and coordinates all depend on this order.
     */
    val orderedTrips: List<TripItem>
        get() = this.trips.sortedBy { it.tripStart }

    val start: String
        get() = this.orderedTrips
            .firstOrNull()
            ?.startAddress
            ?.city
            ?.let { city ->
                "$city - $startLocation"
            } ?: startLocation

    val startCity: String
        get() {
            return this.orderedTrips
                .firstOrNull()
                ?.startAddress
                ?.city.orEmpty()
        }

    val startHHmm: String?
        get() {
            return journeyStartTime?.format(DateTimeFormatter.ofPattern("HH:mm"))
        }

    val tagIds: List<String>
        get() {
            return this.tags.map { it.id }
        }

    val tags: List<DriveTag>
        get() {
            return personalTags.orEmpty()
        }

    /**
     * Uses the first trip in list order, not in tripStart order. It returns an empty string when
     * there are no trips or that trip has no display name.
     */
    val title: String
        get() {
            val trip = this.trips
                .firstOrNull()
                ?.displayName
                ?: return ""

            return "${getStringValue(R.string.connectedCar_tripStatistics_tripTo).uppercase()} ${trip.uppercase()}"
        }

    val year: Int
        get() = journeyStartTime?.year ?: -1

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Drives that differ only in preferredTrip are unequal yet share a hash code, which still fits
     * the equals/hashCode contract.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Drive

        if (id != other.id) return false
        if (preferredTrip != other.preferredTrip) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()

    /**
     * Reading year and monthDisplayName here can parse the start time and fill its cache.
     */
    override fun toString(): String = "TripStatistics(id='$id',year='$year',month='$monthDisplayName')"

    @Parcelize
    data class DriveTag(
        @SerializedName(value = "id", alternate = ["tagId"])
        val id: String,
        @SerializedName("type")
        private val rawType: String?,
        val displayName: String,
        val active: Boolean?
    ) : Parcelable {

        /**
         * A null rawType becomes an empty string, which fromValue maps to None.
         */
        val type: TagType
            get() = TagType.fromValue(rawType.orEmpty())

        val title: String
            get() = displayName.uppercase()

        /**
         * Only id is compared, so the same tag with a different active flag or display name counts
         * as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as DriveTag

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int = id.hashCode()

        companion object {
            // Because equality is by id, any tag whose id is "all" equals ALL. ALL's display name
            // is resolved once, when the companion is first initialized.
            val EMPTY = DriveTag("empty", "", "", false)
            val ALL = DriveTag("all", "", getStringValue(R.string.generic_filter_all), false)
        }
    }

    @Parcelize
    enum class TagType : Parcelable {
        None,
        Core,
        Personal;

        companion object {
            /**
             * Returns the first constant whose name contains the value, ignoring case. "core"
             * gives Core, and an empty value gives None because every name contains it. "CORE_TAG"
             * also gives None, since no name contains it.
             */
            fun fromValue(value: String): TagType = values().find { it.name.contains(value, true) } ?: None
        }
    }

    data class MergeBody(
        val dateStart: String,
        val dateEnd: String,
        val coreTag: String
    )

    companion object {
        /**
         * Has no trips or tags, so coordinates and the tag lists are empty and start and end are
         * the empty location strings.
         */
        val NULL = Drive(
            "",
            0,
            0,
            0,
            "",
            "",
            "",
            "",
            "",
            "",
            null,
            null,
            emptyList(),
            false
        )
    }


}
