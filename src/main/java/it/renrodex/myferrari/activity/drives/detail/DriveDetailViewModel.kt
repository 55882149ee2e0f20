/*
 * Backs the screen for a single drive. It looks up the car's model name and finds the drives next
 * to this one in time. It also turns tag, note, type and merge actions into edit or merge
 * requests. The neighbouring drives come from the manager's list for chassis between
 * Drives.startDate() and Drives.endDate(), sorted newest first and located by driveId. Tag edits
 * always send both the core tag and the personal tag list, so changing one keeps the other.
 */
package it.renrodex.myferrari.activity.drives.detail

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.activity.drives.base.DriveBaseViewModel
import it.renrodex.myferrari.core.manager.DriveManager
import it.renrodex.myferrari.core.manager.Drives
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.manager.TagManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.VehicleRepository
import it.renrodex.myferrari.model.drive.Drive
import javax.inject.Inject

@HiltViewModel
class DriveDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: VehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    tagManager: TagManager,
    val driveManager: DriveManager,
    eventManager: EventManager
) : DriveBaseViewModel(
    handle,
    coreRepository,
    vehicleRepository,
    mediaRepository,
    driveRepository,
    tagManager,
    driveManager,
    eventManager
) {
    /**
     * Returns an empty string when no car matches chassis or the car has no figurini model name.
     */
    suspend fun carModel():String {
        val car = garageManager.carBy(chassis) ?: return ""
        return car.figuriniModelName ?: ""
    }

    var tripTypes = emptyList<Drive.DriveTag>()

    /**
     * Uses the raw strings, not parsed times. If trip ends strictly before tripToMerge starts, the
     * span runs from trip's start to tripToMerge's end. Otherwise, including when trip has no end
     * time, it runs from tripToMerge's start to trip's end. Example: 10:00–11:00 and 12:00–13:00
     * give 10:00–13:00 in either order.
     */
    fun getDatesToMerge(
        trip: Drive,
        tripToMerge: Drive
    ): Pair<String, String> {
        val mergedStartTime =
            if (trip.journeyEndTime?.isBefore(tripToMerge.journeyStartTime) == true) {
                trip.rawJourneyStartTime
            } else {
                tripToMerge.rawJourneyStartTime
            }
        val mergedEndTime =
            if (trip.journeyEndTime?.isBefore(tripToMerge.journeyStartTime) == true) {
                tripToMerge.rawJourneyEndTime
            } else {
                trip.rawJourneyEndTime
            }
        return Pair(mergedStartTime, mergedEndTime)
    }

    /**
     * Returns the next older drive: with 3 drives and the current one at index 1, it returns index
     * 2. Returns null if the list is null, the drive is missing (index -1) or it is the oldest.
     */
    fun getDriveAfter(): Drive? {
        val allDrives = driveManager.getDrives(chassis, Drives.startDate(), Drives.endDate()) ?: return null
        val sortedDrives = allDrives.sortedByDescending { it.journeyStartTime }
        val currentIndex = sortedDrives.indexOfFirst { it.id == driveId }

        return if (currentIndex in 0 until sortedDrives.size - 1) {
            sortedDrives[currentIndex + 1] // Next entry in the newest-first list
        } else null
    }

    /**
     * Returns the next newer drive. Returns null at index 0, which is the newest drive, or at
     * index -1.
     */
    fun getDriveBefore(): Drive? {
        val allDrives = driveManager.getDrives(chassis, Drives.startDate(), Drives.endDate()) ?: return null
        val sortedDrives = allDrives.sortedByDescending { it.journeyStartTime }
        val currentIndex = sortedDrives.indexOfFirst { it.id == driveId }

        return if (currentIndex > 0) {
            sortedDrives[currentIndex - 1] // Previous entry in the newest-first list
        } else null
    }

    /**
     * Personal tag ids of the current drive, or empty when there is no drive.
     */
    val tags: List<String>
        get() {
            val drive = drive
            return drive?.personalTags?.map { it.id } ?: emptyList()
        }

    /** Takes the tag off the drive: the drive is saved with its other personal tags. */
    fun deleteDriveTag(chassis: String, driveId: String, driveTag: Drive.DriveTag) {
        val drive = drive ?: return
        // The tag id is removed from tagIds by value; if it is absent, the list is sent unchanged.
        driveEdit(
            chassis,
            driveId,
            hashMapOf(KEY_CORE_TAG to drive.coreTagId, KEY_PERSONAL_TAGS to (drive.tagIds - driveTag.id))
        )
    }

    fun driveEditNote(chassis: String, driveId: String, note: String) {
        driveEdit(chassis, driveId, hashMapOf(KEY_NOTE to note))
    }

    /** Sets the drive type (the core tag); the personal tags stay. */
    fun driveEditType(chassis: String, driveId: String, driveType: Drive.DriveTag) {
        // When drive is null, tags is empty too, so an empty personal list is sent.
        driveEdit(
            chassis,
            driveId,
            hashMapOf(KEY_CORE_TAG to driveType.id, KEY_PERSONAL_TAGS to (drive?.tagIds ?: tags))
        )
    }

    /** Merges the two drives into one spanning both, of this drive's type. */
    fun mergeDrive(chassis: String, driveId: String, driveToMergeId: String) {
        // Returns without any request if either drive is not known to the manager.
        val trip = driveManager.getDrive(chassis, driveId) ?: return
        val tripToMerge = driveManager.getDrive(chassis, driveToMergeId) ?: return
        val (dateStart, dateEnd) = getDatesToMerge(trip, tripToMerge)
        // The merged drive keeps trip's core tag, so the type of the other drive is lost.
        driveMerge(chassis, Drive.MergeBody(dateStart, dateEnd, trip.coreTagId))
    }
}
