/*
 * Wraps a remote file URL and derives the file's name, its extension and its local temporary
 * location from the last path segment. downloadFile suspends until DownloadFileRequest reports
 * back and resumes with that Boolean. The existence check and openFile both work on the same
 * derived name.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.extension.getFile
import it.renrodex.myferrari.extension.openFile
import it.renrodex.myferrari.model.requests.DownloadFileRequest
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FileData(
    val fileURL: String) {

    /**
     * suspendCoroutine may be resumed only once, so a second callback from the request would throw
     * IllegalStateException.
     */
    suspend fun downloadFile(): Boolean = suspendCoroutine { done -> DownloadFileRequest.downloadFile(fileURL, getTemporaryFile()) { done.resume(it) } }

    fun getExtension() =  File(fileURL).extension

    fun getFileName() = File(fileURL).nameWithoutExtension

    /**
     * For a path ending in docs/report.pdf this gives "report" + '.' + "pdf" = "report.pdf". A
     * segment without an extension gives "report." with a trailing dot.
     */
    fun getFullFileName() = getFileName() + '.' + getExtension()

    fun getLocalFileExist(): Boolean {
        return getTemporaryFile().exists()
    }

    fun getTemporaryFile(): File {
        return MyFerrariApp.app.getFile(getFullFileName())
    }

    fun openFile () {
        MyFerrariApp.app.openFile(
            getFileName(),
            getExtension()
        )
    }
}
