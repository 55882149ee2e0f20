/*
 * An abstract base for race-block screens that turns list interactions into navigation, form
 * updates and media actions. Most taps go through `router.handleTap` with the current `program`
 * and the full item list. PDF links go to `router.showPDF`. Picker, email and radio events go to
 * the form handler of `raceBlocksData`, keyed by block id. Single media open a player or a
 * preview. A batch of media is downloaded with one IO coroutine per item. `router` must be
 * assigned before any callback fires.
 */
package it.renrodex.myferrari.activity.for_me

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.activity.viewModels
import it.renrodex.myferrari.activity.car.CarActivity
import it.renrodex.myferrari.activity.preview.PreviewActivity
import it.renrodex.myferrari.activity.video.portrait.VideoPlayerActivity
import it.renrodex.myferrari.adapter.raceBlocks.BlockItem
import it.renrodex.myferrari.adapter.raceBlocks.BlocksRouter
import it.renrodex.myferrari.adapter.raceBlocks.RaceBlocksCallbacks
import it.renrodex.myferrari.model.race_blocks.data.MediaItemData
import it.renrodex.myferrari.model.view_models.RaceBlocksData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

abstract class BaseRaceBlockActivity : CarActivity() {
    /**
     * The `viewModels()` delegate creates the activity-scoped view model on first access.
     * `_viewModel` exposes it as the `BaseRaceBlockViewModel` subtype.
     */
    private val viewModelDelegate: Lazy<BaseRaceBlockViewModel> = viewModels()
    override val _viewModel: BaseRaceBlockViewModel get() = viewModelDelegate.value

    var raceBlocksData: RaceBlocksData? = null
    lateinit var router: BlocksRouter
    var program: String? = null
    /**
     * Every media download is launched in this scope, so file and network work stays off the main
     * thread.
     */
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    var elements: List<BlockItem> = emptyList()

    override fun onBackPressed() {
        raceBlocksData?.let {
            // The form steps back before the default back handling runs. If `raceBlocksData` or
            // its `formHandler` is null, only the default back runs.
            it.formHandler?.prepareForPreviousStep()
        }
        super.onBackPressed()
    }

    /**
     * The lambdas are positional. The first five and the seventh and eighth resolve the tapped
     * item as `items[position]`. Because `router` is lateinit, firing any of these before it is
     * set throws. Each downloaded media is saved under its `fullFileName` with a leading slash.
     */
    var callbacks: RaceBlocksCallbacks = RaceBlocksCallbacks(
        { items, position, _ -> router.handleTap(items[position], position, program, items) },
        { items, position, _ -> router.handleTap(items[position], position, program, items) },
        { items, position, _ -> router.handleTap(items[position], position, program, items) },
        { items, position, _ -> router.handleTap(items[position], position, program, items) },
        { items, position, _ -> router.handleTap(items[position], position, program, items) },
        { _, _, _, url -> router.showPDF(url) },
        { items, position, element, _ -> router.handleTap(items[position], element, program, items) },
        { items, position, element, _ -> router.handleTap(items[position], element, program, items) },
        { _, _, _, media -> openMedia(media) },
        { _, _, medias -> medias.forEach { ioScope.launch { try { downloadImage(it.downloadURL, "/" + it.fullFileName) { } } catch (e: IOException) { e.printStackTrace() } } } },
        { _, _, block, act -> raceBlocksData?.formHandler?.didTapPicker(block.block.id, act) },
        { _, _, block, value -> raceBlocksData?.formHandler?.didUpdateEmail(block.block.id, value) },
        { _, _, block, value -> raceBlocksData?.formHandler?.didUpdateRadioSelection(block.block.id, value) }
    )

    // A media of a Thron folder: a video plays, a photo opens in the preview.
    private fun openMedia(media: MediaItemData) {
        if (media.isVideo) VideoPlayerActivity.sendIntent(this, media.downloadURL)
        else PreviewActivity.sendIntent(this, media)
    }

    // Streams the file at the given URL into external storage, reporting progress in percent.
    private suspend fun downloadImage(url: String, fileName: String, onProgress: (Int) -> Unit) {
        val storageDirectory = Environment.getExternalStorageDirectory()
        val targetFile = File(storageDirectory.toString() + fileName)
        // The target path is built by concatenating strings. This check returns without
        // downloading when a name such as "/../x" resolves outside external storage.
        if (!isInsideDirectory(targetFile, storageDirectory)) {
            return
        }
        val imageUrl = URL(url)
        val connection = imageUrl.openConnection()
        connection.connect()
        // This is the denominator for progress. For example, after 4096 of 8192 bytes the callback
        // gets 100 * 4096 / 8192 = 50.
        val contentLength = connection.contentLength
        // `openStream` opens a second connection for the body. The first connection above only
        // supplies the length.
        BufferedInputStream(imageUrl.openStream(), 8192).use { input ->
            FileOutputStream(targetFile).use { output ->
                val buffer = ByteArray(1024)
                var total = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) {
                        break
                    }
                    total += read.toLong()
                    // Progress is reported after counting the chunk and before writing it.
                    onProgress((100 * total / contentLength).toInt())
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        }
    }

    private fun isInsideDirectory(file: File, directory: File): Boolean {
        val directoryPath = directory.canonicalPath
        val filePath = file.canonicalPath
        // The appended separator stops a sibling such as "/sdcard0" from matching "/sdcard". A
        // file equal to the directory itself also fails.
        return filePath.startsWith(directoryPath + File.separator)
    }

    // Writes the bitmap as a JPEG into the pictures folder and asks the media scanner to index it.
    private suspend fun saveImage(bitmap: Bitmap, stopLoadingAfter: Boolean): String? {
        val fileName = "${System.currentTimeMillis()}.jpg"
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                    + "/RaceAlbum"
        )
        // This fails with null when the folder is missing and cannot be created. On this path
        // `stopLoading` is not reached.
        if (!directory.exists() && !directory.mkdirs()) {
            return null
        }
        val file = File(directory, fileName)
        var path: String? = file.absolutePath
        try {
            val output = FileOutputStream(file)
            // A false return from `compress` nulls the path but still closes the stream. Any
            // exception also yields null.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)) path = null
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
            path = null
        }
        // The scanner broadcast is sent only when the JPEG was written.
        if (path != null) {
            val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
            intent.data = Uri.fromFile(File(path))
            sendBroadcast(intent)
        }
        // When requested, loading stops after either outcome of the write.
        if (stopLoadingAfter) {
            stopLoading()
        }
        return path
    }
}
