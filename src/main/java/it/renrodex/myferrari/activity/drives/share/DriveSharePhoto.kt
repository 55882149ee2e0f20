package it.renrodex.myferrari.activity.drives.share

import androidx.appcompat.app.AlertDialog
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.delegate.PhotoDelegate
import it.renrodex.myferrari.activity.delegate.PhotoDelegateImpl
import it.renrodex.myferrari.activity.delegate.fromCamera
import it.renrodex.myferrari.activity.delegate.fromGallery

/**
 * Asks where the photo comes from (camera or gallery) and starts that pick; closing the choice
 * counts as a discarded photo.
 */
fun PhotoDelegateImpl.showSelectAction() {
    AlertDialog.Builder(activity)
        .setItems(
            arrayOf(
                activity.getString(R.string.myFerrari_newCar_choose_camera),
                activity.getString(R.string.myFerrari_newCar_choose_cameraRoll)
            )
        ) { _, which -> if (which == 0) fromCamera() else fromGallery() }
        .setOnCancelListener { (activity as? PhotoDelegate.OnPhotoDiscard)?.onPhotoDiscard() }
        .show()
}
