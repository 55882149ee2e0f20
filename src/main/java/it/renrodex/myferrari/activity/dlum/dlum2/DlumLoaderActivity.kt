/*
 * Shows the download of a vehicle manual for the chassis named in the intent. The activity
 * enqueues the file with the system DownloadManager, tracks it through the view model, unzips it
 * into an output directory and can then reveal an open button. onCreate starts an initial-load and
 * a download coroutine on the lifecycle scope, so both stop with the activity. The archive is
 * saved to, and later read from, the public Downloads directory under the same file name.
 */
package it.renrodex.myferrari.activity.dlum.dlum2

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.getFile
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.databinding.ActivityDlumLoaderBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.util.getStringValue
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import unnamed.DownloadCallback
import unnamed.DownloadFileObserver
import unnamed.InitialLoadRoutine
import unnamed.ManualDownloadRoutine
import unnamed.ObserverAdapter
import unnamed.SafeClickListener
import unnamed.UnzipFileObserver

@AndroidEntryPoint
class DlumLoaderActivity : Hilt_DlumLoaderActivity() {

    /**
     * Assigned at the start of onCreate; reading it earlier throws.
     */
    lateinit var _viewBinding: ActivityDlumLoaderBinding
    override val __viewModel: DlumLoaderViewModel by viewModels()
    private var startTimeSeconds: Long = 0
    private var timestamp: Long = 0
    /**
     * Read from intent extras in onCreate; it may stay null.
     */
    var dlumUrl: String? = null
    var version: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityDlumLoaderBinding.inflate(layoutInflater)
        dlumUrl = intent.readString("dlumUrl")
        version = intent.readString("version")
        // apply returns the non-null chassis, so the run branch fires only when the extra is
        // absent.
        intent.readString("chassis")?.apply {
            __viewModel.chassis = this
        } ?: run {
            onError(this, "Missing chassis!")
            finish()
        }
        setContentView(_viewBinding.root)

        _viewBinding.icBack.setOnSafeClickListener {
            finish()
        }

        _viewBinding.title.text = getStringValue(R.string.myFerrari_car_vehicleManuals_2dlum_first_title)
        _viewBinding.body.text = getStringValue(R.string.myFerrari_car_vehicleManuals_2dlum_first_body)
        // Progress values given to the loader are measured against this maximum of 100.
        _viewBinding.loader.max = 100


        _viewBinding.openBtn.setOnSafeClickListener(SafeClickListener(this, 2))


        lifecycleScope.launch(block = InitialLoadRoutine(this, null))
        // Truncated to whole seconds since the epoch, so 12,999 ms becomes 12 s.
        startTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        lifecycleScope.launch(block = ManualDownloadRoutine(this, null))

    }

    fun downloadManual(
        url: String,
        fileName: String,
        outputDir: String,
        manualName: String,
        manualVersion: String,
        language: String,
        eventLabel: String,
    ) {
        val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(url))
        // Allows Wi-Fi and mobile data, including roaming, and saves into the public Downloads
        // directory under fileName, the same place unzipFile later reads from.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setAllowedOverRoaming(true)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val downloadId = manager.enqueue(request)
        logAnalytics(AnalyticsEvent.Manuals2dlumDownloadStart, AnalyticsEventType.Log, eventLabel)
        // The view model follows downloadId on this manager. DownloadFileObserver gets the file
        // name, output directory and manual details together with the analytics label.
        __viewModel.downloadFile(manager, downloadId, DownloadCallback(this, 13))
        __viewModel.getDownloadFileData().observe(
            this,
            ObserverAdapter(
                27,
                DownloadFileObserver(this, eventLabel, manualVersion, fileName, outputDir, manualName, language, 5)
            )
        )
    }

    /**
     * Returns the version suffix (after "_v") of the first cached file whose name contains [name].
     */
    fun get2DlumLocalLatestVersion(name: String): String? {
        val cachePath = "${applicationInfo.dataDir}/cache/MyFerrari/"
        // Walk order follows the file system, so with several matches the one returned is not
        // chosen by version.
        File(cachePath).walkTopDown().forEach { file ->
            if (file.isFile && file.nameWithoutExtension.contains(name)) {
                // Example: manual_v3.2.zip has nameWithoutExtension manual_v3.2, and the split
                // yields 3.2. A name without _v is returned whole. If nothing matches, the result
                // is null.
                return file.nameWithoutExtension.split("_v").last()
            }
        }
        return null
    }

    /**
     * Swaps the progress bar for the open button and marks the toolbar as downloaded.
     */
    fun showOpenButton() {
        _viewBinding.loader.gone()
        _viewBinding.openBtn.visible()
        _viewBinding.toolbar.text = getStringValue(R.string.generic_downloaded)
    }

    fun unzipFile(
        fileName: String,
        outputDir: String,
        manualName: String,
        manualVersion: String,
        language: String,
        eventLabel: String,
    ) {
        // Must match the destination set in downloadManual, or the view model is handed a file
        // that does not exist.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
        __viewModel.unZipFile(file, outputDir, manualName, manualVersion, language)
        __viewModel.getUnZipFileData().observe(this, ObserverAdapter(27, UnzipFileObserver(29, this, eventLabel)))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
