/*
 * Declares per-chassis storage of drive tags: read, replace, append, check presence, remove one by
 * id, or clear all.
 */
package it.renrodex.myferrari.core.manager

import it.renrodex.myferrari.model.drive.Drive

interface ITagManager {
    var tags: Tags
    fun getTags(chassis: String): List<Drive.DriveTag>?
    fun setTags(chassis: String, tags: List<Drive.DriveTag>)
    fun addTag(chassis: String, tag: Drive.DriveTag)
    fun hasTags(chassis: String): Boolean
    fun removeTag(chassis: String, tagId: String)
    fun cleanTags()
}
