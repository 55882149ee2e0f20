/*
 * Reads and writes tombstone records in the user database, keyed by object id together with the
 * model type's entityName string.
 */
package com.elvivik.socialcloud.sdk.core.data.tombstone

import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.TombstoneEntity
import io.reactivex.rxjava3.core.Completable

internal class TombstoneLocalDataStore {

    fun getTombstone(objectId: String, tombstoneModelType: TombstoneModelType) : TombstoneEntity? {
        return UserDatabase.get().tombstoneDao().getTombstone(objectId, tombstoneModelType.entityName)
    }

    /**
     * Wraps the single entity in a list for the DAO's list-based save; the write runs only once
     * the Completable is subscribed.
     */
    fun saveTombstone(tombstoneEntity: TombstoneEntity) : Completable {
        return Completable.fromAction {
            UserDatabase.get().tombstoneDao().save(listOf(tombstoneEntity))
        }
    }
}
