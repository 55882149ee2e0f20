/*
 * Uploads the file behind a URI to the files endpoint and turns the upload's event stream into
 * upload results. Each event below 100 percent becomes a PROGRESS result. At 100 percent, the
 * response body is parsed into a file entity, stored in the user database on an IO thread, mapped
 * to a raw file and emitted as COMPLETE on the main thread. Any error in the chain becomes one
 * ERROR item, after which the stream completes. Instances come only from the Builder.
 */
package com.elvivik.socialcloud.sdk.infra.upload

import android.net.Uri
import co.amity.rxupload.FileProperties
import co.amity.rxupload.extension.upload
import com.elvivik.socialcloud.sdk.core.data.file.RawFileModelMapper
import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.core.file.AmityRawFile
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadInfo
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadResult
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.util.AppContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.MapHelper
import java.util.concurrent.Callable

class AmityFileUploadService private constructor(
    val uri: Uri,
    val uploadId: String?
) : AmityUploadService<AmityUploadResult<out AmityFile>>() {

    override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityFile>> {
        return uri.upload(
            context = AppContext.get(),
            endpoint = "api/v3/files",
            headers = uploadHeaders,
            params = uploadParams,
            uploadId = uploadId
        )
            .flatMap { fileProperties ->
                if (fileProperties.progress == 100) {
                    // Upload finished: persist the file entity off the main thread, then emit the result
                    Single.fromCallable(FileSaveCallable(this, fileProperties))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMapPublisher { rawFile ->
                            Flowable.just(AmityUploadResult.COMPLETE(AmityFile(rawFile)))
                        }
                } else {
                    // Any progress value other than exactly 100 lands here, so an upload whose
                    // events skip 100 never reaches the save step.
                    Flowable.just(AmityUploadResult.PROGRESS(AmityUploadInfo(fileProperties)))
                }
            }
            .onErrorReturn {
                // The failure is converted by the inherited parser, so subscribers see an ERROR
                // result rather than an onError signal.
                val amityException = parseErrorResponse(it)
                AmityUploadResult.ERROR(amityException)
            }
    }

    /**
     * Wrapping the save in a Callable defers the database work until the Single is subscribed on
     * the IO scheduler.
     */
    private class FileSaveCallable(uploadService: AmityFileUploadService, fileProperties: FileProperties) : Callable<AmityRawFile> {

        private val uploadService: AmityFileUploadService
        private val fileProperties: FileProperties

        init {
            this.uploadService = uploadService
            this.fileProperties = fileProperties
        }

        @Throws(Exception::class)
        override fun call(): AmityRawFile {
            return uploadService.saveRawFile(fileProperties)
        }
    }

    private fun saveRawFile(fileprops: FileProperties): AmityRawFile {
        val fileEntity = parseEkoFileEntity(fileprops.responseBody)
        // The local path is copied onto the parsed entity before the insert, so the stored row
        // keeps a link to the source file.
        fileEntity.filePath = fileprops.uri.path
        UserDatabase.get().fileDao().insert(fileEntity)
        return RawFileModelMapper().map(fileEntity)
    }

    override fun getUploadHeaders(): Map<String, Any> = MapHelper.emptyMap()

    override fun getUploadParams(): Map<String, Any> = MapHelper.emptyMap()

    class Builder {
        // Calling build before fileUri throws UninitializedPropertyAccessException.
        private lateinit var uri: Uri
        private var uploadId: String? = null

        // This setter is internal, so only code in this module can supply the URI.
        internal fun fileUri(uri: Uri): Builder {
            this.uri = uri
            return this
        }

        fun uploadId(uploadId: String): Builder {
            this.uploadId = uploadId
            return this
        }

        fun build(): AmityFileUploadService {
            return AmityFileUploadService(uri, uploadId)
        }
    }
}
