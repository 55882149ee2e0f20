package it.renrodex.myferrari.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.File
import java.io.FileOutputStream

/** Opens the dialer with number filled in. */
fun Context.dialPhoneNumber(number: String) {
    try {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    } catch (e: ActivityNotFoundException) {
        loge("dialPhoneNumber: no dialer", e)
    }
}

/** Opens the maps app on a place: coordinates "lat,lng" or an address to search. */
fun Context.openMap(place: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${Uri.encode(place)}")))
    } catch (e: ActivityNotFoundException) {
        loge("openMap: no maps app", e)
    }
}

/** A dialog with title, message and an OK button that runs onConfirm. */
fun Activity.showAlertDialog(title: String, message: String, onConfirm: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
        .show()
}

/** The bitmap saved as a JPEG in the app's cache, as a file Uri for an upload. */
fun Context.createBitmapTempFileUri(bitmap: Bitmap): Uri {
    val file = File.createTempFile("image_", ".jpg", cacheDir)
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    return Uri.fromFile(file)
}

/** A copy of the picked PDF in the app's cache, as a file Uri for an upload. */
fun Context.createTempPdfFileForUploadDocument(pdfUri: Uri): Uri {
    val file = File.createTempFile("document_", ".pdf", cacheDir)
    contentResolver.openInputStream(pdfUri)?.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
    return Uri.fromFile(file)
}

/** Broadcasts inside this app process. */
val Context.localBroadcastManager: LocalBroadcastManager get() = LocalBroadcastManager.getInstance(this)

/** Window settings the user chose for the screens; here the edge-to-edge layout. */
class WindowPreferencesManager {
    /** Lets the window draw behind the system bars. */
    fun applyEdgeToEdgePreference(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}

val Context.windowPreferencesManager: WindowPreferencesManager get() = WindowPreferencesManager()
