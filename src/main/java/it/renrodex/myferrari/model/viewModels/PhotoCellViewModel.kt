/*
 * Describes one photo or video cell and maps its remote media URL to a cache file name built from
 * the name and extension. mediaURL picks the video or the thumbnail, and the file name, extension,
 * cache path and open call are all derived from it. A download is skipped when that cache file
 * already exists.
 */
package it.renrodex.myferrari.model.viewModels

import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.model.requests.DownloadFileRequest
import java.io.File
import java.io.Serializable
import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import utils.getCacheFile
import app.viewmodel.MediaType2

class PhotoCellViewModel(
    val name: String? = null,
    val type: MediaType2,
    val thumb: String,
    val video: String? = null
) : Serializable {

    interface API {
        @Streaming
        @GET
        fun downloadFile(@Url fileUrl: String): Call<ResponseBody>
    }

    /**
     * Random on each construction, so two cells with the same media still get different
     * identifiers.
     */
    val identifier = UUID.randomUUID().toString()

    val thumbURL: String
        get() = this.thumb

    /**
     * The video URL is used only when the type is Video and a video is set; a photo with a video
     * string still uses the thumbnail.
     */
    val mediaURL: String
        get() = if (this.video != null && this.type == MediaType2.Video) this.video else this.thumbURL

    /**
     * Without a name, the last path segment of the URL is used, e.g. ".../clip.mp4" gives "clip".
     */
    val fileName: String
        get() = this.name ?: this.mediaFile.nameWithoutExtension

    val mediaFile: File
        get() = File(this.mediaURL)

    /**
     * An URL without an extension falls back to the media type's format.
     */
    val extension: String
        get() = this.mediaFile.extension.ifEmpty { this.type.format }

    fun openFile() {
        utils.openFile(MyFerrariApp.getAppContext(), this.fullFileName, this.extension)
    }

    val fullFileName: String
        get() = "${this.fileName}.${this.extension}"

    val localTemporaryURL: File
        get() = getCacheFile(MyFerrariApp.getAppContext(), this.fullFileName)

    val localFileExist: Boolean
        get() = this.localTemporaryURL.exists()

    fun downloadFile(completion: (Boolean) -> Unit) {
        // The cache path depends only on name, URL and type, so a file that already exists is
        // reported as downloaded.
        if (this.localFileExist) {
            completion(true)
            return
        }

        DownloadFileRequest.downloadFile(this.mediaURL, this.localTemporaryURL, completion)
    }

}
