/*
 * Wraps a raw file as an audio model; from returns null unless the raw file's type is AUDIO.
 */
package com.elvivik.socialcloud.sdk.model.core.file

import kotlinx.parcelize.Parcelize

@Parcelize
class AmityAudio(
  private val file: AmityRawFile,
) : AmityFileInfo(file) {
  companion object {
    fun from(rawFile: AmityRawFile): AmityAudio? {
      return if (rawFile.fileType != AmityFileType.AUDIO) {
        null
      } else {
        AmityAudio(rawFile)
      }
    }
  }
}
