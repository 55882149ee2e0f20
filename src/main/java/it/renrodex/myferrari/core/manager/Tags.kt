/*
 * Keeps a tag list for the one chassis fixed at construction, and each keyed method ignores any
 * other chassis. Add and remove change the list only after tags has been set to a non-null value.
 * Equality compares chassis alone, since the map is not a constructor property.
 */
package it.renrodex.myferrari.core.manager

import it.renrodex.myferrari.model.drive.Drive

data class Tags(
    val chassis: String
) {

    companion object {
        val NULL: Tags = Tags("")
    }

    private val tagsByChassis: MutableMap<String, MutableList<Drive.DriveTag>> = mutableMapOf()

    var tags: List<Drive.DriveTag>?
        get() = tagsByChassis[chassis]
        set(value) {
            tagsByChassis.clear()
            value?.let {
                tagsByChassis[chassis] = mutableListOf()
                tagsByChassis[chassis]?.addAll(value)
            }
        }

    fun add(chassis: String, tag: Drive.DriveTag) {
        // A duplicate tag is skipped, and nothing happens while no list exists.
        if (chassis == this.chassis && tagsByChassis[chassis]?.contains(tag) == false) {
            tagsByChassis[chassis]?.add(tag)
        }
    }

    operator fun get(chassis: String): List<Drive.DriveTag>? = if (chassis == this.chassis) tags else null

    fun remove(chassis: String, id: String) {
        if (chassis == this.chassis) {
            tagsByChassis[chassis]?.removeIf { it.id == id }
        }
    }

    operator fun set(chassis: String, tags: List<Drive.DriveTag>) {
        if (chassis == this.chassis) {
            this.tags = tags
        }
    }
}
