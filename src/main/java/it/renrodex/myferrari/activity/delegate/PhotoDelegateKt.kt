/*
 * Extensions that wire a PhotoDelegateImpl to its activity: init registers the camera and gallery
 * result launchers, and the other two forward to the take methods.
 */
@file:JvmName("PhotoDelegateKt")

package it.renrodex.myferrari.activity.delegate

import androidx.activity.result.contract.ActivityResultContracts
import java.util.Objects
import unnamed.PhotoResultCallback

fun PhotoDelegateImpl.init() {
    Objects.toString(this)
    // Result launchers must be registered before the activity is started, which is why init
    // belongs in onCreate.
    photoLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PhotoResultCallback(this, 0)
    )
    galleryLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PhotoResultCallback(this, 1)
    )
}

fun PhotoDelegateImpl.fromCamera() {
    takePictureFromCamera()
}

fun PhotoDelegateImpl.fromGallery() {
    takePictureFromGallery()
}
