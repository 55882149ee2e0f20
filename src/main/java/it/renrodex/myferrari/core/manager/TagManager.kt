/*
 * Caches drive tags for one chassis at a time; storing tags for another chassis replaces the whole
 * Tags holder, so the earlier chassis then reads as null.
 */
package it.renrodex.myferrari.core.manager

import it.renrodex.myferrari.model.drive.Drive.DriveTag
import javax.inject.Inject

class TagManager @Inject constructor() : ITagManager {

    override var tags = Tags.NULL

    override fun getTags(chassis: String): List<DriveTag>? {
        return if (tags.chassis == chassis) {
            tags.tags
        } else {
            null
        }
    }

    override fun setTags(chassis: String, tags: List<DriveTag>) {
        if(this.tags.chassis == chassis) {
            this.tags[chassis] = tags
        } else {
            this.tags = Tags(chassis)
            this.tags[chassis] = tags
        }
    }

    override fun addTag(chassis: String, tag: DriveTag) {
        tags.add(chassis, tag)
    }

    override fun cleanTags() {
        tags = Tags.NULL
    }

    override fun hasTags(chassis: String): Boolean {
        // False for any chassis other than the one last set, since getTags returns null for it.
        return getTags(chassis) != null
    }

    override fun removeTag(chassis: String, tagId: String) {
        tags.remove(chassis, tagId)
    }
}
