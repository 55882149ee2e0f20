/*
 * Video wrapper that reads transcoding status and per-resolution URLs from the upload's
 * attributes. The resolutions getter lists the keys under videoUrl that match a known
 * AmityVideoResolution. getVideoUrl looks up one of those keys, or returns the base url when no
 * resolution is given.
 */
package com.elvivik.socialcloud.sdk.model.core.file

import com.elvivik.socialcloud.sdk.api.core.ExperimentalAmityApi
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize

@Parcelize
class AmityVideo(
  private val file: AmityRawFile,
) : AmityFileInfo(file) {
  companion object {
    fun from(rawFile: AmityRawFile): AmityVideo? {
      return if (rawFile.fileType != AmityFileType.VIDEO) {
        null
      } else {
        AmityVideo(rawFile)
      }
    }
  }

  /**
   * Returns the raw status text; Status.enumOf maps it to an enum.
   */
  val status: String?
    get() = rawFile.attributes?.get("status")?.asString

  @ExperimentalAmityApi
  val metadata: JsonObject?
    get() = rawFile.metaData

  val resolutions: List<AmityVideoResolution>
    get() {
      // A missing or non-object videoUrl entry yields an empty list.
      val resolutions = (rawFile.attributes?.get("videoUrl") as? JsonObject)?.keySet()?.toList() ?: emptyList()

      // Unrecognised keys are dropped, e.g. keys original and 240p give only ORIGINAL.
      return resolutions.mapNotNull { AmityVideoResolution.enumOf(it) }
    }

  fun getVideoUrl(resolution: AmityVideoResolution? = null): String? {
    // A resolution missing from videoUrl gives null, not the base url.
    return if (resolution == null) {
      url
    } else {
      (rawFile.attributes?.get("videoUrl") as? JsonObject)?.get(resolution.apiKey)
        ?.asString
    }
  }

  enum class Quality(val apiString: String) {
    ORIGINAL(apiString = "original"),
    HIGH(apiString = "high"),
    MEDIUM(apiString = "medium"),
    LOW(apiString = "low");

    companion object {
      /**
       * Unknown or null keys map to ORIGINAL.
       */
      fun enumOf(apiKey: String?) = values().find { it.apiString == apiKey } ?: ORIGINAL
    }
  }

  enum class Status(val apiString: String) {
    UPLOADED(apiString = "uploaded"),
    TRANSCODING(apiString = "transcoding"),
    TRANSCODED(apiString = "transcoded"),
    TRANSCODE_FAILED(apiString = "transcodeFailed");

    companion object {
      /**
       * Unknown or null keys map to UPLOADED.
       */
      fun enumOf(apiKey: String?) = values().find { it.apiString == apiKey } ?: UPLOADED
    }
  }
}
