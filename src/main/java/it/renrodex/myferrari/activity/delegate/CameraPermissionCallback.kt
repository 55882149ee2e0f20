package it.renrodex.myferrari.activity.delegate

import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import it.renrodex.myferrari.activity.getFile

/**
 * Answer to the camera permission request of takePictureFromCamera: when granted, the camera is
 * asked to write its photo into a new file of the app's cache (its path kept in photoPathName) and
 * the result goes to photoLauncher.
 */
class CameraPermissionCallback(private val delegate: PhotoDelegateImpl) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted) return
        val activity = delegate.activity
        val file = activity.getFile("photo_${System.currentTimeMillis()}.jpg")
        delegate.photoPathName = file.absolutePath
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.provider", file)
        delegate.photoLauncher.launch(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        )
    }
}
