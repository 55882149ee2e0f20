/*
 * Fills a stream entity's thumbnail file and user through blocking database lookups before the
 * entity is mapped, so it must run off the main thread.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import androidx.annotation.WorkerThread

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.EkoStreamEntity

internal class StreamRepositoryHelper {

    @WorkerThread
    fun attachDataToEntity(entity: EkoStreamEntity): EkoStreamEntity {
        // A null id or a missing row leaves that field untouched, and the same entity instance is
        // returned.
        entity.thumbnailFileId?.let { thumbnailFileId ->
            UserDatabase.get().fileDao().getByIdNow(thumbnailFileId)?.let {
                entity.setThumbnailFile(it)
            }
        }

        entity.userId?.let { userId ->
            UserDatabase.get().userDao().getByIdNow(userId)?.let {
                entity.user = it
            }
        }

        return entity
    }
}
