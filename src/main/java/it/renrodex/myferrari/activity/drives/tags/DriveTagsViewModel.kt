/*
 * Holds the tag-editing state for a drive, keeping it in a DriveTagsData object stored through the
 * saved state handle under one key. Selection is membership by id in the personal tag list.
 * handleTapOn asks isSelected, then either removes every entry with that id or appends the tag.
 * addTag and deleteTag change the same list directly, and each mutator does nothing while tagsData
 * is null.
 */
package it.renrodex.myferrari.activity.drives.tags

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.activity.drives.base.DriveBaseViewModel
import it.renrodex.myferrari.core.manager.DriveManager
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.manager.TagManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.VehicleRepository
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.view_models.DriveTagsData

import javax.inject.Inject

@HiltViewModel
class DriveTagsViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: VehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    tagManager: TagManager,
    driveManager: DriveManager,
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

    // Reference to the drive tag that the user wants to delete
    var driveTagToDelete: Drive.DriveTag? = null

    // Reference to the drive tag that the user wants to remove from the selected list
    var driveTagToRemove: Drive.DriveTag? = null

    // Backed by the saved state handle so it survives process recreation
    var tagsData: DriveTagsData? by ModelObjectHandle(savedStateKey("param.trip_tags_data"))

    /**
     * Appends without checking ids, so calling it twice with one tag leaves two entries; deleteTag
     * and the deselect branch remove all copies.
     */
    fun addTag(tag: Drive.DriveTag) {
        tagsData?.personalTags?.add(tag)
    }

    fun deleteTag(driveTag: String) {
        tagsData?.personalTags?.removeAll { it.id == driveTag }
    }

    /**
     * Yields an empty string when no tags data has been stored yet.
     */
    val coreTagId: String get() {
        return tagsData?.coreTagId ?: ""
    }

    val personalTags: List<Drive.DriveTag> get() {
        return tagsData?.personalTags ?: emptyList()
    }

    // Tapping on a tag selects or deselects it
    fun handleTapOn(tag: Drive.DriveTag) {
        // The id check decides the branch, so a tag equal by id but not by object still deselects.
        if (isSelected(tag.id)) {
            tagsData?.personalTags?.removeAll { it.id == tag.id }
        } else {
            tagsData?.personalTags?.add(tag)
        }
    }

    fun isSelected(tagId: String): Boolean {
        val tags = tagsData?.personalTags
        // For stored ids ["a", "b"], "b" gives true; with no data it gives false.
        return tags?.map { it.id }?.contains(tagId) ?: false
    }
}
