/*
 * Describes one gallery cell as a parcelable value and derives its media path and file name. For
 * video cells with a video set, mediaURL uses the video, otherwise the thumbnail; extension and
 * fileName read that path through java.io.File.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.io.File
import java.util.UUID

@Parcelize
data class PhotoCellData(
    val identifier: String = UUID.randomUUID().toString(),
    val name: String? = null,
    val type: PhotoCellType,
    val thumb: String,
    val video: String? = null,
    val isSelected: Boolean = false,
) : Parcelable {

    interface API {

        @Streaming
        @GET
        fun downloadFile(@Url fileUrl: String?): Call<ResponseBody>
    }

    val thumbURL: String get() = this.thumb

    /**
     * A Video cell with video "a/clip.mp4" gives "a/clip.mp4"; a Photo cell, or a Video cell whose
     * video is null, gives thumb.
     */
    val mediaURL: String get() = if (this.video != null && type == PhotoCellType.Video) this.video else this.thumbURL

    val mediaFile: File get() = File(mediaURL)

    /**
     * For "x/car.png" this gives "png"; a path without a dot falls back to the type's format.
     */
    val extension: String get() = if (mediaFile.extension.isEmpty()) type.format else mediaFile.extension

    val fileName: String get() = name ?: mediaFile.nameWithoutExtension

    val fullFileName: String get() = "${fileName}.${extension}"

    fun openFile() {
        return
    }

    fun downloadFile(completion: (Boolean) -> Unit) {
        return
    }
}
