package it.renrodex.myferrari.view

import android.view.View
import it.renrodex.myferrari.R
import it.renrodex.myferrari.core.manager.IDriveManager
import it.renrodex.myferrari.databinding.ViewDriveDetailBinding
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.view_models.DriveData
import it.renrodex.myferrari.util.getStringValue

// The drive detail view's click listeners: each hands its action to the screen (the callback).

class ShareListener(private val callback: DriveDetailView.Callback) : (View) -> Unit {
    override fun invoke(view: View) = callback.shareDrive()
}

class MergeListener(private val callback: DriveDetailView.Callback) : (View) -> Unit {
    override fun invoke(view: View) = callback.mergeDrive()
}

class DeleteListener(private val callback: DriveDetailView.Callback) : (View) -> Unit {
    override fun invoke(view: View) = callback.deleteDrive()
}

class AddTagListener(private val callback: DriveDetailView.Callback) : (View) -> Unit {
    override fun invoke(view: View) = callback.addTag()
}

class DriveTypeListener(
    private val callback: DriveDetailView.Callback,
    private val driveType: Drive.DriveTag,
) : (View) -> Unit {
    override fun invoke(view: View) = callback.updateDriveType(driveType)
}

/** The remove mark of a personal tag. */
class RemoveTagListener(
    private val callback: DriveDetailView.Callback,
    private val driveTag: Drive.DriveTag,
) : () -> Unit {
    override fun invoke() = callback.deleteTag(driveTag)
}

/** Opens the note editor on the note shown (empty while the placeholder shows). */
class NoteEditListener(
    private val onNoteClick: (String) -> Unit,
    private val binding: ViewDriveDetailBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val shown = binding.noteText.text?.toString().orEmpty()
        val placeholder = R.string.connectedCar_tripStatistics_notes_placeholder.getStringValue()
        onNoteClick(if (shown == placeholder) "" else shown)
    }
}

/** Sets or unsets the drive as a favourite; the icon then follows the cached drive. */
class PreferredListener(
    private val callback: DriveDetailView.Callback,
    private val tripDetail: DriveData,
    private val driveManager: IDriveManager,
    private val chassis: String,
    private val binding: ViewDriveDetailBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val drive = driveManager.getDrive(chassis, tripDetail.id) ?: tripDetail.drive
        callback.toggleDrivePreferred(drive) {
            binding.bindDrivePreferredIcon(driveManager.getDrive(chassis, drive.id)?.preferredTrip ?: drive.preferredTrip)
        }
    }
}
