/*
 * Handles photo capture for an activity. Camera requests go through a permission check first, and
 * gallery picks launch a pick intent. rotateImage straightens a bitmap from its file's EXIF
 * orientation. Both launchers are lateinit and set only by the init extension, so init must run in
 * onCreate before either take method. The photo path is kept in the activity view model's handle,
 * not in this object.
 */
package it.renrodex.myferrari.activity.delegate

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.exifinterface.media.ExifInterface
import it.renrodex.myferrari.activity.BaseActivity
import java.io.File
import java.io.FileInputStream

/**
 * Make sure you call [init] in onCreate
 */
class PhotoDelegateImpl internal constructor(val activity: BaseActivity) {

    companion object {
        const val MAX_BITMAP_WIDTH = 200
    }

    lateinit var photoLauncher: ActivityResultLauncher<Intent>
    lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    var photoPathName: String?
        get() = activity.__viewModel.handle.get<String>("param.photo_path_name")
        set(pathName) {
            activity.__viewModel.handle.set("param.photo_path_name", pathName)
        }

    fun takePictureFromCamera() {
        // The camera flow continues through CameraPermissionCallback, which receives this
        // delegate.
        activity.handlePermissions(arrayOf(Manifest.permission.CAMERA), CameraPermissionCallback(this))
    }

    fun takePictureFromGallery() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        )
        galleryLauncher.launch(intent)
    }

    fun rotateImage(photoPathName: String, photo: Bitmap): Bitmap {
        val exif = FileInputStream(File(photoPathName)).use { ExifInterface(it) }
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
        // Only the three plain rotations are handled. Any other tag, including the default 0 when
        // the tag is absent, leaves the image unrotated. Example: ROTATE_90 gives 90 degrees, so a
        // 400x300 bitmap comes back 300x400.
        val rotate = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        val matrix = Matrix()
        matrix.postRotate(rotate)
        return Bitmap.createBitmap(photo, 0, 0, photo.width, photo.height, matrix, true)
    }

}
