/*
 * Holds one car's trips and the user's tag selection for a trip statistics screen, and derives the
 * trips and tags to display. Callers fill cellViewModels and tags. handleTapOn changes tagFilters,
 * which filteredTripCellViewModels, isTagSelected and isFiltersActive read on every access.
 * getTripsToMerge looks for neighbours within the filtered list. An empty tag id acts as an "all"
 * choice: it counts as selected when no filters are set, and tapping it clears them.
 */
package it.renrodex.myferrari.model.view_models

import it.renrodex.myferrari.R
import it.renrodex.myferrari.core.manager.Drives
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.util.getStringValue

class TripStatisticsData(
    val car: Car
) {

    private val startDate = Drives.startDate()
    private val endDate = Drives.endDate()
    private var shouldShowFilters = false
    var cellViewModels: MutableList<Drive> = mutableListOf()
    var tags: List<Drive.DriveTag> = listOf()
    var tagFilters: MutableList<String> = mutableListOf()

    val title: String = getStringValue(R.string.tripStatistics_title).uppercase()

    val chassis: String?
        get() {
            return car.chassis
        }

    val coreTagCellViewModels: List<Drive.DriveTag>
        get() {
            return tags
                .filter { it.type == Drive.TagType.Core }
                .sortedBy { it.title }
        }

    val filteredTripCellViewModels: List<Drive>
        get() {
            // With no filters the backing list itself is returned, not a filtered copy.
            if (tagFilters.isEmpty()) return cellViewModels
            return cellViewModels.filter {
                val coreTagIds = it.coreTags?.map { tag -> tag.id }
                val personalTagIds = it.personalTags?.map { tag -> tag.id }
                // Personal tags are only considered when the drive has no core tags
                val allTagIds = coreTagIds?.takeIf { ids -> ids.isNotEmpty() }?.toSet() ?: personalTagIds.orEmpty().toSet()
                // A trip is kept if any selected tag id matches. For example, filters [a, b] and
                // trip tags {b} keep the trip.
                tagFilters.any { filter -> filter in allTagIds }
            }
        }

    val privacyMode: Boolean?
        get() {
            return car.vehicleHealth?.privacyMode
        }

    fun getTripsToMerge(trip: Drive): List<Drive> {
        val merged = mutableListOf<Drive>()
        val trips = filteredTripCellViewModels
        // indexOf compares by equals and takes the first match.
        val index = trips.indexOf(trip)
        if (index == -1) return merged
        // At the ends of the list only one neighbour exists. For a trip at index 0 of three trips,
        // the result is just trips[1].
        trips.getOrNull(index - 1)?.let { merged.add(it) }
        trips.getOrNull(index + 1)?.let { merged.add(it) }
        return merged
    }

    fun isFiltersActive() = tagFilters.isNotEmpty()

    fun isTagSelected(tagID: String): Boolean {
        // The empty id counts as selected only while no filter is set.
        return tagFilters.contains(tagID) || (tagFilters.isEmpty() && tagID.isEmpty())
    }

    fun handleTapOn(tagID: String) {
        if (tagFilters.contains(tagID)) {
            // removeAll also drops any duplicate entries of the same id.
            tagFilters.removeAll { it == tagID }
        } else {
            // Tapping the empty "all" id clears every filter instead of adding it.
            if (tagID.isEmpty()) {
                tagFilters.clear()
            } else {
                tagFilters.add(tagID)
            }
        }
    }
}
