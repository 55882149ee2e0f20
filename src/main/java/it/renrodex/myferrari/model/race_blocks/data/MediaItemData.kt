/*
 * Wraps a folder item as a parcelable media entry, fixing its thumbnail and download addresses at
 * construction while type, file name and local-file presence are recomputed from the item on each
 * read. The local path comes from the application's file lookup using the item id plus an
 * extension.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable

import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.extension.getFile
import it.renrodex.myferrari.model.race_blocks.ThronFoldersBlock

import java.io.File
import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaItemData(
    val item: ThronFoldersBlock.ThronItem,
    val id: String = UUID.randomUUID().toString()
) : Parcelable {
    val isVideo: Boolean
        get() {
            return item.type == ThronFoldersBlock.ItemType.Video
        }
    val imageURL: String = item.content.thumb

    val downloadURL: String = item.content.download

    private val fileName: String
        get() {
            return item.id
        }

    val extension: String
        get() {
            // Only the Video type counts as video, so id "a1" gives "a1.MPEG" for a video and
            // "a1.jpg" for anything else.
            return if (isVideo) ".MPEG" else ".jpg"
        }
    val fullFileName: String
        get() {
            return "$fileName$extension"
        }

    private val localTemporaryURL: File
        get() {
            return MyFerrariApp.app.getFile(fullFileName)
        }

    val localFileExist: Boolean
        get() {
            // Checks the file system on every read.
            return localTemporaryURL.exists()
        }
}
