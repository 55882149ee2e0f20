/*
 * Checks a video's duration and byte size, then uploads it as multipart data and turns the
 * upload's events into a stream of upload results. makeUploadServiceRequest reads the duration
 * with MediaPlayer and the size from the content resolver. If either check fails, it emits one
 * ERROR item and never uploads. Otherwise each progress event becomes a PROGRESS item until
 * progress reaches 100. At that point the server response is parsed, stored in the file table on
 * the IO scheduler and emitted as COMPLETE, and upload errors become ERROR items instead of
 * failing the stream.
 */
package com.elvivik.socialcloud.sdk.infra.upload

import android.content.ContentResolver
import android.media.MediaPlayer
import android.net.Uri
import co.amity.rxupload.extension.upload
import com.elvivik.socialcloud.sdk.core.data.file.RawFileModelMapper
import com.elvivik.socialcloud.sdk.model.core.content.AmityContentFeedType
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadInfo
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadResult
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.util.AppContext
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.Duration

private const val UPLOAD_VIDEO_PATH = "api/v4/videos"
private const val MULTIPART_DATA_KEY = "files"
/**
 * Byte limit compared against the descriptor length: 1,000,000,000 passes, 1,000,000,001 fails.
 */
private const val MAX_SIZE = 1000000000.0
/**
 * Two hours in milliseconds, 7,200,000; the check below is inclusive, so a clip of exactly that
 * length passes.
 */
internal val MAX_DURATION: Long = Duration.standardHours(2).millis

class AmityVideoUploadService private constructor(
    val uri: Uri,
    val uploadId: String?,
    val feedType: AmityContentFeedType? = null,
) : AmityUploadService<AmityUploadResult<AmityVideo>>() {

  /**
   * Sent with the upload as form parameters: one entry keyed by the feed type's api key name when
   * a feed type is set, otherwise nothing.
   */
  override val uploadParams: Map<String, Any>
    get() = feedType?.let { mapOf(AmityContentFeedType.apiKey to feedType.apiKey) }
        ?: emptyMap()

  override val uploadHeaders: Map<String, Any>
    get() = emptyMap()

  override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityVideo>> {
    val contentResolver: ContentResolver = AppContext.get().contentResolver
    // A video whose duration cannot be read is still accepted
    val videoValidFlag = try {
      // MediaPlayer.create returns null when it cannot prepare the uri; reading duration on that
      // null throws and lands in the catch below.
      val mp = MediaPlayer.create(AppContext.get(), uri)
      val duration: Long = mp.duration.toLong()
      mp.reset()
      mp.release()
      duration <= MAX_DURATION
    } catch (e: Exception) {
      true
    }
    // A null descriptor leaves fileSize null, which fails the size check.
    val fileSize = contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length }
    return if (videoValidFlag && fileSize != null && fileSize <= MAX_SIZE)
      uri.upload(AppContext.get(), UPLOAD_VIDEO_PATH, uploadHeaders, uploadParams, uploadId, MULTIPART_DATA_KEY)
          .flatMap makeRequest@{ fileProperties ->
            if (fileProperties.progress == 100) {
              return@makeRequest Single.fromCallable {
                val fileEntity = parseEkoFileEntity(fileProperties.responseBody)
                // Set before the insert so the stored row carries the local uri path.
                fileEntity.filePath = fileProperties.uri.path
                UserDatabase.get().fileDao().insert(fileEntity)
                RawFileModelMapper().map(fileEntity)
              }
                  .subscribeOn(Schedulers.io())
                  .flatMapPublisher {
                    Flowable.just(AmityUploadResult.COMPLETE(AmityVideo(it)))
                  }
            }

            Flowable.just(AmityUploadResult.PROGRESS(AmityUploadInfo(fileProperties)))
          }
          .onErrorReturn {
            val error = parseErrorResponse(it)
            return@onErrorReturn AmityUploadResult.ERROR(error)
          } else {
      val exception = AmityException.create("File size exceeded!", null, AmityError.FILE_SIZE_EXCEEDED)
      Flowable.just(AmityUploadResult.ERROR(exception))
    }
  }

  class Builder {
    /**
     * Calling build() before fileUri throws, because this lateinit property is still unset.
     */
    private lateinit var uri: Uri
    private var uploadId: String? = null
    private var feedType: AmityContentFeedType? = null

    internal fun fileUri(uri: Uri): Builder {
      this.uri = uri
      return this
    }

    fun uploadId(uploadId: String): Builder {
      this.uploadId = uploadId
      return this
    }

    internal fun feedType(feedType: AmityContentFeedType): Builder = apply {
      this.feedType = feedType
    }

    fun build() = AmityVideoUploadService(uri, uploadId, feedType)
  }
}
