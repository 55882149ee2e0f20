/*
 * Holds one list of drives in a map, under a single key built from the chassis and the date range.
 * Each method ignores calls whose chassis differs from the instance's.
 */
package it.renrodex.myferrari.core.manager

import it.renrodex.myferrari.extension.replace
import it.renrodex.myferrari.model.drive.Drive

data class DrivesImpl(
    val chassis: String,
    val dateStart: String,
    val dateEnd: String
) {
    private val drivesByKey = mutableMapOf<String, MutableList<Drive>>()

    fun key(chassis: String): String {
        return "$chassis:$dateStart:$dateEnd"
    }

    fun get(chassis: String, id: String): Drive? {
        return if (chassis == this.chassis)
            drivesByKey[key(this.chassis)]?.firstOrNull { it.id == id }
        else null
    }

    fun getDrives(): List<Drive> {
        return drivesByKey[key(this.chassis)].orEmpty()
    }

    fun remove(chassis: String, id: String) {
        if (chassis == this.chassis) {
            drivesByKey[key(this.chassis)]?.removeIf { it.id == id }
        }
    }

    fun set(chassis: String, id: String, drive: Drive) {
        if (chassis == this.chassis) {
            // Does nothing until setDrives has created the list. An existing id is passed to
            // replace; otherwise the drive is appended.
            drivesByKey[key(this.chassis)]?.apply {
                val existing = get(chassis, id)
                if (existing != null) {
                    replace(existing, drive)
                } else {
                    add(drive)
                }
            }
        }
    }

    fun setDrives(value: List<Drive>) {
        // Clears the map and refills it, so the previous list is dropped and later changes to
        // value don't reach the stored list.
        drivesByKey.clear()
        drivesByKey[key(chassis)] = mutableListOf()
        drivesByKey[key(chassis)]?.addAll(value)
    }
}
