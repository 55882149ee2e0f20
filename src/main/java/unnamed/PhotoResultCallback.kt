package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import it.renrodex.myferrari.activity.delegate.PhotoDelegate
import it.renrodex.myferrari.activity.delegate.PhotoDelegateImpl
import it.renrodex.myferrari.extension.getBitmapFromUri

/**
 * Result of the photo launchers of PhotoDelegateImpl.init: 0 = camera (the photo written to
 * photoPathName, turned upright), 1 = gallery (the picked image). The photo, scaled down to at
 * most MAX_BITMAP_WIDTH pixels wide, goes to the activity's onPhotoTaken; a cancelled pick goes to
 * its onPhotoDiscard.
 */
class PhotoResultCallback(private val delegate: PhotoDelegateImpl, private val id: Int) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val activity = delegate.activity
        if (result.resultCode != Activity.RESULT_OK) {
            (activity as? PhotoDelegate.OnPhotoDiscard)?.onPhotoDiscard()
            return
        }
        val photo: Bitmap? = if (id == 0) {
            delegate.photoPathName?.let { path ->
                BitmapFactory.decodeFile(path)?.let { delegate.rotateImage(path, it) }
            }
        } else {
            result.data?.data?.let { activity.contentResolver.getBitmapFromUri(it) }
        }
        (activity as? PhotoDelegate.OnPhotoTaken)?.onPhotoTaken(photo?.let(::scaleDown))
    }

    private fun scaleDown(photo: Bitmap): Bitmap {
        if (photo.width <= PhotoDelegateImpl.MAX_BITMAP_WIDTH) return photo
        val height = photo.height * PhotoDelegateImpl.MAX_BITMAP_WIDTH / photo.width
        return Bitmap.createScaledBitmap(photo, PhotoDelegateImpl.MAX_BITMAP_WIDTH, height, true)
    }
}
