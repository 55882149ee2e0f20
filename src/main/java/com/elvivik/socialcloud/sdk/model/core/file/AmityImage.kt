/*
 * Image wrapper that reads pixel dimensions from upload metadata and builds sized download URLs.
 */
package com.elvivik.socialcloud.sdk.model.core.file

import kotlinx.parcelize.Parcelize

@Parcelize
class AmityImage(
  private val file: AmityRawFile,
) : AmityFileInfo(file) {
  companion object {
    fun from(rawFile: AmityRawFile): AmityImage? {
      return if (rawFile.fileType != AmityFileType.IMAGE) {
        null
      } else {
        AmityImage(rawFile)
      }
    }
  }

  val width: Int
    get() = rawFile.metaData?.get("width")?.asInt ?: 0

  val height: Int
    get() = rawFile.metaData?.get("height")?.asInt ?: 0

  /**
   * Appends the lowercased size name as a query, e.g. MEDIUM gives url?size=medium.
   */
  fun getUrl(size: Size): String = "%s?size=%s".format(url, size.apiString)

  enum class Size {
    SMALL,
    MEDIUM,
    LARGE,
    FULL;

    val apiString: String
      get() = name.lowercase()
  }
}
