// Stand-in for the ImagePicker library (com.github.dhaval2404.imagepicker), which the registry
// does not serve. It opens the system image chooser for the activity; the compression and size
// limits are not applied: the chooser returns the picked image as it is.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker {

    class Builder(private val activity: Activity) {
        fun compress(maxSize: Int): Builder = this

        fun maxResultSize(width: Int, height: Int): Builder = this

        /** The picked image comes back to the activity's onActivityResult under REQUEST_CODE. */
        @Suppress("DEPRECATION")
        fun start() {
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    companion object {
        const val REQUEST_CODE = 2404

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)
    }
}
