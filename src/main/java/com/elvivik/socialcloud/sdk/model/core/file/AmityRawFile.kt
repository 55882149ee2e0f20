/*
 * Holds an uploaded file's id, type, local path and upload properties. The url, name, size,
 * extension, attributes and metadata are derived from those properties on every read, with nothing
 * cached. The wrapper classes read it through these internal getters.
 */
package com.elvivik.socialcloud.sdk.model.core.file

import android.os.Parcelable
import co.amity.rxupload.FileProperties
import com.syvavia.ekosdk.FilePropertiesParceler
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<FileProperties, FilePropertiesParceler>()
class AmityRawFile(
  val fileId: String,
  val fileType: AmityFileType,
  internal val filePath: String?,
  private val properties: FileProperties,
) : Parcelable {

  internal val url: String?
    get() = responseBody?.get("fileUrl")?.asString

  internal val fileName: String
    get() = properties.fileName

  internal val fileSize: Int
    get() = properties.fileSize.toInt()

  internal val mimeType: String
    get() = properties.mimeType

  // An absent attributes object or extension key gives an empty string, so this getter does not
  // return null.
  internal val fileExtension: String?
    get() = attributes?.get("extension")?.asString ?: ""

  internal val progressPercentage: Int
    get() = properties.progress

  // Only a JSON object under metadata is returned; any other JSON type becomes null through the
  // safe cast.
  internal val metaData: JsonObject?
    get() = attributes?.get("metadata") as? JsonObject

  internal val attributes: JsonObject?
    get() = responseBody?.get("attributes") as? JsonObject

  // The upload response is either a single object or an array whose first element is used
  private val responseBody: JsonObject?
    get() {
      // A body that is neither an array nor an object, such as JSON null, leaves url, attributes
      // and metadata null.
      return if (properties.responseBody.isJsonArray) {
        (properties.responseBody as? JsonArray)?.first() as? JsonObject
      } else if (properties.responseBody.isJsonObject) {
        properties.responseBody as? JsonObject
      } else {
        null
      }
    }
}
