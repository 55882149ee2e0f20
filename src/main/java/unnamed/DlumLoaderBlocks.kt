package unnamed

import android.view.View
import it.renrodex.myferrari.activity.dlum.dlum2.DlumLoaderActivity
import it.renrodex.myferrari.activity.dlum.dlum2.LocalDLumManual
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.compose.ui.init.showPdf
import it.renrodex.myferrari.util.Resource
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The 2DLum loader's blocks (DlumLoaderActivity): its two coroutines, the download's progress, the
// observers of the download and of the unpacking, and its open button. The manual is unpacked into
// the folder "dlum2_<chassis>" of the cache folder the screens look in for downloaded manuals.

private fun DlumLoaderActivity.cachePath() = "${applicationInfo.dataDir}/cache/MyFerrari/"

/** The manual this screen loads: the car's, at the version asked for, in its cache folder. */
class InitialLoadRoutine(
    private val activity: DlumLoaderActivity,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.__viewModel
        val car = viewModel.car()
        viewModel.currentDLumManual = LocalDLumManual(
            activity.version, viewModel.chassis, car?.name, car?.vin, activity.cachePath() + "dlum2_" + viewModel.chassis
        )
    }
}

/** Downloads the manual, unless the device holds this version already: then it can be opened. */
class ManualDownloadRoutine(
    private val activity: DlumLoaderActivity,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chassis = activity.__viewModel.chassis
        val version = activity.version.orEmpty()
        val name = "dlum2_${chassis}_v"
        if (activity.get2DlumLocalLatestVersion(name) == version) return activity.showOpenButton()
        val url = activity.dlumUrl ?: return activity.onError("Invalid Dlum url!")
        activity.downloadManual(
            url, "$name$version.zip", "dlum2_$chassis", activity.cachePath(), version,
            Locale.getDefault().language, chassis
        )
    }
}

/** The download's progress on the loader, in percent (id 13). */
class DownloadCallback(private val activity: DlumLoaderActivity, private val id: Int) : (Int, Int) -> Unit {
    override fun invoke(bytesDownloaded: Int, bytesTotal: Int) {
        activity._viewBinding.loader.progress = (bytesDownloaded * 100L / bytesTotal).toInt()
    }
}

/** Once the archive is downloaded, unpacks it; a failed download shows its error. */
class DownloadFileObserver(
    private val activity: DlumLoaderActivity,
    private val eventLabel: String,
    private val manualVersion: String,
    private val fileName: String,
    private val outputDir: String,
    private val manualName: String,
    private val language: String,
    private val id: Int,
) : (Resource<Unit>) -> Unit {
    override fun invoke(value: Resource<Unit>) {
        when (value) {
            is Resource.Success -> activity.unzipFile(fileName, outputDir, manualName, manualVersion, language, eventLabel)
            is Resource.Error -> activity.onError(value.message)
            is Resource.Loading -> {}
        }
    }
}

/** Once the manual is unpacked, offers to open it; a failure shows its error (id 29). */
class UnzipFileObserver(
    private val id: Int,
    private val activity: DlumLoaderActivity,
    private val eventLabel: String,
) : (Resource<Unit>) -> Unit {
    override fun invoke(value: Resource<Unit>) {
        when (value) {
            is Resource.Success -> activity.showOpenButton()
            is Resource.Error -> activity.onError(value.message)
            is Resource.Loading -> {}
        }
    }
}

/** The loader's open button (id 2): opens the manual loaded. */
class SafeClickListener(private val activity: DlumLoaderActivity, private val id: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.__viewModel.currentDLumManual?.let { activity.showPdf(it) }
    }
}
