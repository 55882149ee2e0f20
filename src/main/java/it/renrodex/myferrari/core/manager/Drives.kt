/*
 * Wraps the drive list of one chassis and date range behind a DrivesImpl that is created only by
 * setDrives. Until then impl stays null, so every lookup returns null and every write does
 * nothing. After that, reads and writes go through impl, keyed by this chassis.
 */
package it.renrodex.myferrari.core.manager

import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.drive.Drive
import java.time.LocalDate

data class Drives(
    val chassis: String,
    val start: String,
    val end: String
) {
    /**
     * Because it is declared in the body, equals, hashCode and copy ignore it, so a copy starts
     * with no drives.
     */
    private var impl: DrivesImpl? = null

    fun of(chassis: String) = this.chassis == chassis

    fun of(start: String, end: String) =
        this.start == start && this.end == end

    fun getDrive(id: String): Drive? {
        val binding = impl
        return binding?.get(chassis, id)
    }

    fun getDrives(): List<Drive>? {
        return impl?.getDrives()
    }

    fun hasDrive(id: String): Boolean {
        return (getDrive(id) != null)
    }

    fun removeDrive(id: String) {
        impl?.remove(chassis, id)
    }

    fun setDrive(drive: Drive) {
        val id = drive.id
        impl?.set(chassis, id, drive)
    }

    fun setDrivePreferred(id: String, preferred: Boolean): Drive? {
        val drive = getDrive(id)
        // This changes the stored object itself, since getDrive returns the element held in the
        // list.
        drive?.preferredTrip = preferred
        return drive
    }


    fun setDrives(drives: List<Drive>) {
        val binding = DrivesImpl(chassis, start, end)
        binding.setDrives(drives)
        impl = binding
    }

    companion object {
        val NULL: Drives = Drives("", "", "")

        fun startDate(): String = LocalDate.now()
            .plusYears(-1)
            .toString(DateFormat.ServerDate) ?: ""

        fun endDate(): String = LocalDate.now().toString(DateFormat.ServerDate) ?: ""
    }
}
