/*
 * Reacts to DownloadManager completion broadcasts by finding the finished download's local file
 * and asking the media scanner to index it. onReceive filters on the action, reads the download id
 * and launches a coroutine on Dispatchers.Default. That coroutine queries DownloadManager for the
 * row, turns its local URI into a file path and passes the path to galleryAddPic, which sends a
 * scan broadcast. Nothing happens if the context or intent is null, the row is missing, or it has
 * no local URI.
 */
package it.renrodex.myferrari.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import it.renrodex.myferrari.util.CloseableCoroutineScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DownloadReceiver() : BroadcastReceiver() {

    val scope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return

        val action: String? = intent.action
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // onReceive runs on the main thread, so the cursor query is moved to a background
            // dispatcher.
            scope.launch(Dispatchers.Default) {
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val query = DownloadManager.Query().setFilterById(downloadId)
                // use closes the cursor after reading; a null cursor skips the block.
                downloadManager.query(query)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                        // getColumnIndex returns -1 when the column is absent, which is treated as
                        // no URI.
                        val localUri = if (uriIndex >= 0) cursor.getString(uriIndex) else null
                        // Uri.path takes the filesystem path from the local URI string.
                        val path = localUri?.let { Uri.parse(it).path }
                        if (path != null) {
                            galleryAddPic(context, path)
                        }
                    }
                }
            }
        }
    }

    // Asks the media scanner to index the downloaded file so it shows up in the gallery
    private fun galleryAddPic(context: Context, path: String) {
        val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
        intent.data = Uri.fromFile(File(path))
        context.sendBroadcast(intent)
    }
}
