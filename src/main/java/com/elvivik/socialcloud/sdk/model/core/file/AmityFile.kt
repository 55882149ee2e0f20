/*
 * Wraps any raw file whatever its type; unlike the typed wrappers, from never returns null.
 */
package com.elvivik.socialcloud.sdk.model.core.file

import kotlinx.parcelize.Parcelize

@Parcelize
class AmityFile(
  private val file: AmityRawFile,
) : AmityFileInfo(file) {
  companion object {
    fun from(rawFile: AmityRawFile): AmityFile {
      return AmityFile(rawFile)
    }
  }
}
