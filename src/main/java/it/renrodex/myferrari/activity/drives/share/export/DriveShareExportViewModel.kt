/*
 * Keeps the export image bytes across state saving. A saved-state provider writes the current
 * bytes under "image_bundle", and the getter reloads them from the handle when the in-memory copy
 * is null. Setting imageBitmap changes memory only; the provider picks up the new value at the
 * next save.
 */
package it.renrodex.myferrari.activity.drives.share.export

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class DriveShareExportViewModel @Inject constructor(
    handle: SavedStateHandle
) : BaseViewModel(handle) {
    init {
        // The provider runs each time state is saved and reads imageBitmap then, so it stores
        // whatever is current, including null.
        handle.setSavedStateProvider("image_bundle") {
            Bundle().apply {
                putByteArray("image", imageBitmap)
            }
        }
    }

    /**
     * Backing value; null means nothing is loaded yet or nothing was set.
     */
    var imageBitmapImpl: ByteArray? = null

    // Falls back to the image saved in the state handle and caches it.
    var imageBitmap: ByteArray?
        get() {
            if (imageBitmapImpl == null) {
                // After a restore, the bundle the provider wrote is found under the same key.
                val bundle = handle.get<Bundle>("image_bundle")
                if (bundle != null) {
                    val imageBitmap = bundle.getByteArray("image")
                    if (imageBitmap != null) {
                        imageBitmapImpl = imageBitmap
                    }
                }
            }
            return imageBitmapImpl
        }
        set(value) {
            imageBitmapImpl = value
        }
}
