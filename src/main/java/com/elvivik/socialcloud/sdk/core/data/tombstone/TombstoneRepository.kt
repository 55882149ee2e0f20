/*
 * Looks up and records tombstones, which tie an object id and model type to an AmityError code and
 * a timestamp.
 */
package com.elvivik.socialcloud.sdk.core.data.tombstone

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.entity.TombstoneEntity
import io.reactivex.rxjava3.core.Completable
import org.joda.time.DateTime

internal class TombstoneRepository {

    fun getTombstone(objectId: String, tombstoneModelType: TombstoneModelType) : TombstoneEntity? {
        return TombstoneLocalDataStore()
            .getTombstone(objectId, tombstoneModelType)
    }

    fun saveTombstone(objectId: String, tombstoneModelType: TombstoneModelType, amityError: AmityError) : Completable {
        val tombstoneEntity = TombstoneEntity().apply {
            this.objectId = objectId
            this.modelType = tombstoneModelType.entityName
            this.errorCode = amityError.code
            // The timestamp is taken when saveTombstone is called, not when the returned
            // Completable is subscribed, so a late subscriber still stores the earlier moment.
            this.updatedAt = DateTime.now()
        }
        return TombstoneLocalDataStore()
            .saveTombstone(tombstoneEntity)
    }
}
