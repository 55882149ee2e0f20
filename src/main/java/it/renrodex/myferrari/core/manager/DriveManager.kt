/*
 * Keeps one in-memory Drives cache for a single chassis and date range. Reads return data only
 * when the request matches the cache. Otherwise they return null. Single-drive edits apply only to
 * the cached chassis and then announce the change through EventManager. Replacing or clearing the
 * whole cache sends no event.
 */
package it.renrodex.myferrari.core.manager

import it.renrodex.myferrari.model.drive.Drive

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DriveManager @Inject constructor(
    private val eventManager: EventManager
): IDriveManager {

    /**
     * Drives.NULL is the empty starting value; setDrives replaces it and cleanDrives restores it.
     */
    override var drives: Drives = Drives.NULL

    override fun getDrives(chassis: String, start: String, end: String): List<Drive>? {
        // Both the chassis and the start/end range must match the cache; any mismatch yields null
        // rather than a partial list.
        return if (drives.of(chassis) && drives.of(start, end)) {
            drives.getDrives()
        } else {
            null
        }
    }

    override fun setDrives(chassis: String, drives: List<Drive>, start: String, end: String) {
        val newDrives = Drives(chassis, start, end)
        newDrives.setDrives(drives)
        this.drives = newDrives
    }

    override fun cleanDrives() {
        drives = Drives.NULL
    }

    override fun getDrive(chassis: String, id: String): Drive? {
        return if (drives.of(chassis)) {
            drives.getDrive(id)
        } else {
            null
        }
    }

    override suspend fun removeDrive(chassis: String, id: String) {
        // For any other chassis the call does nothing, and no DriveRemoved event is sent.
        if (drives.of(chassis)) {
            drives.removeDrive(id)
            eventManager.sendEvent(DriveEvent.DriveRemoved(chassis, id))
        }
    }

    override suspend fun setDrive(chassis: String, drive: Drive) {
        if (drives.of(chassis)) {
            // This is read before setDrive so it reflects whether the id already existed: existing
            // ids produce DriveChanged, and new ones produce DriveAdded.
            val has = drives.hasDrive(drive.id)
            drives.setDrive(drive)
            if (has) {
                eventManager.sendEvent(DriveEvent.DriveChanged(chassis, drive.id))
            } else {
                eventManager.sendEvent(DriveEvent.DriveAdded(chassis, drive.id))
            }
        }
    }

    override suspend fun setDrivePreferred(chassis: String, id: String, preferred: Boolean) {
        if (drives.of(chassis)) {
            // An event is sent only when setDrivePreferred returns a drive; a null result means no
            // event.
            drives.setDrivePreferred(id, preferred)?.let { drive ->
                eventManager.sendEvent(DriveEvent.DriveChanged(chassis, drive.id))
            }
        }
    }

    inline override fun withDrive(chassis: String, id: String, block: (Drive) -> Unit): Drive? {
        return getDrive(chassis, id)?.also(block)
    }

    inline override fun withDrives(chassis: String, block: (List<Drive>) -> Unit): List<Drive>? {
        // This passes the cache's own stored range, so only the chassis decides whether the block
        // runs.
        return getDrives(chassis, drives.start, drives.end)?.also(block)
    }


}
