/*
 * Base for the file, image, audio and video wrappers, exposing the wrapped raw file through
 * getters that re-read it on every access, so values follow the raw file's current state.
 */
package com.elvivik.socialcloud.sdk.model.core.file

import android.net.Uri
import android.os.Parcelable

abstract class AmityFileInfo(
  internal val rawFile: AmityRawFile,
) : Parcelable {
  val fileId: String
    get() = rawFile.fileId

  val fileName: String
    get() = rawFile.fileName

  val fileSize: Int
    get() = rawFile.fileSize

  val mimeType: String
    get() = rawFile.mimeType

  val fileExtension: String?
    get() = rawFile.fileExtension

  @Deprecated("Please use getUri() instead")
  val filePath: String?
    get() = rawFile.filePath?.let(Uri::parse)?.path

  val uri: Uri?
    get() = rawFile.filePath?.let { Uri.parse(it) }

  @Deprecated("Please use AmityCoreClient.newFileRepository().getUploadInfo() instead")
  val progressPercentage: Int
    get() = rawFile.progressPercentage

  val url: String?
    get() = rawFile.url
}
