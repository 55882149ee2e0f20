/*
 * Maps the resolution keys found under a video's videoUrl attribute to enum values.
 */
package com.elvivik.socialcloud.sdk.model.core.file

enum class AmityVideoResolution(
  val apiKey: String,
) {
  ORIGINAL(apiKey = "original"),
  RES_1080(apiKey = "1080p"),
  RES_720(apiKey = "720p"),
  RES_480(apiKey = "480p"),
  RES_360(apiKey = "360p");

  companion object {
    /**
     * Returns null for unknown keys, so resolutions can skip them.
     */
    fun enumOf(value: String?) = values().find { it.apiKey == value }
  }
}
