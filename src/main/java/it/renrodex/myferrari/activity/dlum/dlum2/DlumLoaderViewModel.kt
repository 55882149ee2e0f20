/*
 * Follows a DownloadManager download by polling its row, then extracts the downloaded zip into a
 * cache folder and records the manual's version and folder in preferences. downloadFile reports
 * progress through a callback and reports its end through downloadFileData. unZipFile reports
 * through unZipFileData, and both LiveData values start in Loading. currentDLumManual has to be
 * set before unZipFile runs, because unZipFile saves a copy of it with the new version and path
 * through updatePrefDLumManual. The two preference properties share one key, so a write through
 * one is read back through the other.
 */
package it.renrodex.myferrari.activity.dlum.dlum2

import android.app.DownloadManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.internal.LinkedTreeMap
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.R
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.util.PreferenceProperty
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DlumLoaderViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager,
) : CarViewModel(handle,coreRepository,vehicleRepository,mediaRepository,driveRepository) {

    /**
     * Starts in Loading and changes only when downloadFile sees a successful or failed status.
     */
    private val downloadFileData =
        MutableLiveData<Resource<Unit>>(Resource.Loading())

    /**
     * Starts in Loading; unZipFile moves it to Success after extraction, or to Error on an
     * IOException.
     */
    private val unZipFileData =
        MutableLiveData<Resource<Unit>>(Resource.Loading())

    // Both properties are backed by the same preference: one writes typed manuals,
    // the other reads back the raw maps Gson produces
    private var setDLumManuals: List<LocalDLumManual>? by PreferenceProperty<List<LocalDLumManual>>(
        this,
        "prefs.key.dlum_manuals",
        List::class.java as Class<List<LocalDLumManual>>
    )
    private var getDLumManuals: ArrayList<LinkedTreeMap<String,String>>? by PreferenceProperty<ArrayList<LinkedTreeMap<String,String>>>(
        this,
        "prefs.key.dlum_manuals",
        ArrayList::class.java as Class<ArrayList<LinkedTreeMap<String,String>>>
    )

    var indexPath: String? = null
    /**
     * Source for the record that unZipFile saves; when null, extraction still posts Success but
     * nothing is stored.
     */
    var currentDLumManual: LocalDLumManual? = null

    /**
     * Keeps at most one stored entry per id: the stored maps become manuals again, any with the
     * same id are dropped, and the new one is appended. For example, stored [A v1, B v1] plus A v2
     * gives [B v1, A v2].
     */
    private fun updatePrefDLumManual(manual: LocalDLumManual) {
        currentDLumManual = manual
        getDLumManuals?.toDlumManuals()?.let { manuals ->
            // Replace any stored entry for the same manual
            val list = manuals.toMutableList()
            list.removeIf { it.id == manual.id }
            list.add(manual)
            setDLumManuals = list.toList()
        } ?: run {
            // Nothing is stored yet, so the list starts with this manual.
            setDLumManuals = listOf(manual)
        }
    }

    fun downloadFile(
        downloadManager: DownloadManager,
        downloadId: Long,
        onProgess: (bytesDownloaded: Int, bytesTotal: Int) -> Unit
    ) {
        val query = DownloadManager.Query().setFilterById(downloadId)
        // Last reported whole percent; because it starts at 0, the callback is first called at 1%.
        var progress = 0
        viewModelScope.launch(Dispatchers.IO) {
            var downloading = true
            // Poll the download until it ends, reporting progress changes
            while (downloading) {
                downloadManager.query(query).use { cursor ->
                    if (cursor.moveToFirst()) {
                        val bytesDownloaded = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        val bytesTotal = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                downloading = false
                                downloadFileData.postValue(Resource.Success(Unit))
                            }
                            // Polling stops here and the failure is posted, so observers of
                            // downloadFileData leave Loading.
                            DownloadManager.STATUS_FAILED -> {
                                downloading = false
                                downloadFileData.postValue(Resource.Error(getStringValue(R.string.generic_apiError)))
                            }
                        }
                        // DownloadManager reports -1 while the total is unknown, and this check
                        // also keeps the division below from dividing by zero.
                        if (bytesTotal > 0) {
                            // Multiplying in Long keeps large sizes from overflowing Int: 512 of
                            // 2048 bytes gives 25.
                            val percent = (bytesDownloaded * 100L / bytesTotal).toInt()
                            if (percent != progress) {
                                progress = percent
                                // The callback runs on the main thread, and the polling loop waits
                                // for it to return.
                                withContext(Dispatchers.Main) {
                                    onProgess(bytesDownloaded, bytesTotal)
                                }
                            }
                        }
                    } else {
                        // There is no row for this id, so polling stops without posting, and
                        // downloadFileData stays in Loading.
                        downloading = false
                    }
                }
            }
        }
    }

    fun getDownloadFileData(): LiveData<Resource<Unit>> = downloadFileData

    fun getUnZipFileData(): LiveData<Resource<Unit>> = unZipFileData

    /**
     * Extracts file into cachePath/baseFileName and clears that folder first only when a known old
     * version differs from the new one. With oldVersion null, existing files are kept and matching
     * entries overwrite them.
     */
    fun unZipFile(
        file: File,
        baseFileName: String,
        cachePath: String,
        newVersion: String?,
        oldVersion: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val destDir = File(cachePath, baseFileName)
            // A different version replaces what was extracted before
            if (oldVersion != null && oldVersion != newVersion) {
                destDir.deleteRecursively()
            }
            destDir.mkdirs()
            // The trailing separator stops a sibling folder whose name merely begins with
            // baseFileName from passing the prefix check.
            val destPath = destDir.canonicalPath + File.separator
            try {
                ZipInputStream(file.inputStream()).use { zip ->
                    var entry = zip.nextEntry
                    while (entry != null) {
                        // An entry name such as ../x resolves above destDir and fails the check
                        // below.
                        val target = File(destDir, entry.name)
                        // Skip entries that would land outside the destination folder
                        if (target.canonicalPath.startsWith(destPath)) {
                            if (entry.isDirectory) {
                                target.mkdirs()
                            } else {
                                // An archive may hold a file without a separate entry for its
                                // folder.
                                target.parentFile?.mkdirs()
                                // copyTo stops at the end of the current entry, not at the end of
                                // the whole archive.
                                target.outputStream().use { zip.copyTo(it) }
                            }
                        }
                        entry = zip.nextEntry
                    }
                }
            } catch (e: IOException) {
                // A truncated or corrupt archive, or a failed write, is posted as an error.
                return@launch unZipFileData.postValue(Resource.Error(getStringValue(R.string.generic_apiError)))
            }
            // This is reached only when every entry was read without an IOException; the saved
            // record carries the new version and the absolute folder path.
            currentDLumManual?.copy(version = newVersion, pathFile = destDir.absolutePath)?.let {
                updatePrefDLumManual(it)
            }
            unZipFileData.postValue(Resource.Success(Unit))
        }
    }

}
