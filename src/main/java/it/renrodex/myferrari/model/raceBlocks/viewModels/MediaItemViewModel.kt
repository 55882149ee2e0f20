/*
 * Wraps one media item from a folder block and maps it to a cache file named from the item's id
 * plus an extension chosen by its type. downloadFile skips the network when that file already
 * exists; otherwise it hands the URL and target file to DownloadFileRequest, and openFile later
 * opens the same file by name.
 */
package it.renrodex.myferrari.model.raceBlocks.viewModels

import app.model2.ThronFoldersBlock
import app.util.getCacheFile
import app.util.openFile
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.model.requests.DownloadFileRequest
import java.io.File
import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

class MediaItemViewModel(val item: ThronFoldersBlock.ThronItem) {
    val id: String
    val imageURL: String?
    val downloadURL: String?

    init {
        // A fresh random id per instance, so two view models for the same item differ here while
        // still sharing one cache file.
        id = UUID.randomUUID().toString()
        imageURL = item.content.thumb
        downloadURL = item.content.download
    }

    private fun getFileName(): String {
        return item.id
    }

    private fun getLocalTemporaryURL(): File {
        return getCacheFile(MyFerrariApp.appContext, getFullFileName())
    }

    fun downloadFile(completion: ((success: Boolean) -> Unit)) {
        // When the file is cached, completion runs at once on the calling thread with true.
        if (localFileExist) {
            completion.invoke(true)
            return
        }

        DownloadFileRequest.downloadFile(
            downloadURL, getLocalTemporaryURL(),
            completion
        )
    }

    fun getExtension(): String {
        // Only Video items get ".MPEG"; every other type gets ".jpg", so item "a1" as a video maps
        // to "a1.MPEG".
        return if (isVideo) ".MPEG" else ".jpg"
    }

    fun getFullFileName(): String {
        return getFileName() + getExtension()
    }

    val localFileExist: Boolean
        get() = getLocalTemporaryURL().exists()

    val isVideo: Boolean
        get() = item.type == ThronFoldersBlock.ItemType.Video

    fun openFile() {
        openFile(MyFerrariApp.appContext, getFullFileName(), getExtension())
    }

    interface API {
        /**
         * Url takes the full address at call time; Streaming lets the body be read as it arrives
         * instead of being loaded whole.
         */
        @GET
        @Streaming
        fun downloadFile(@Url fileUrl: String): Call<ResponseBody>
    }
}
