/*
 * Maps the API's file-type strings to enum values.
 */
package com.elvivik.socialcloud.sdk.model.core.file

enum class AmityFileType(
  val apiKey: String
) {
  FILE(apiKey = "file"),
  IMAGE(apiKey = "image"),
  VIDEO(apiKey = "video"),
  AUDIO(apiKey = "audio");

  companion object {
    /**
     * Unknown keys fall back to FILE instead of failing.
     */
    fun enumOf(apiKey: String) = values().find { it.apiKey == apiKey } ?: FILE
  }
}
