/*
 * Wraps the read receipt DAO of the shared user database, keyed by sub-channel id. Only saving is
 * deferred until a subscriber runs it. Lookups, segment updates and deletion run at once on the
 * calling thread.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.readreceipt

import com.syvavia.ekosdk.internal.ReadReceiptEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable

class ReadReceiptLocalDataStore {

    fun saveReadReceipts(readReceipts: List<ReadReceiptEntity>): Completable {
        // fromAction holds back the write, so nothing reaches the database until the returned
        // Completable is subscribed.
        return Completable.fromAction {
            UserDatabase.get().readReceiptDao().save(readReceipts)
        }
    }

    fun getReadReceipt(subChannelId: String): ReadReceiptEntity? {
        return UserDatabase.get().readReceiptDao().getByIdNow(subChannelId)
    }

    fun getUnsyncReadReceipt(): List<ReadReceiptEntity> {
        return UserDatabase.get().readReceiptDao().getUnsyncReadReceipts()
    }

    fun updateLatestSegment(subChannelId: String, segment: Int) {
        UserDatabase.get().readReceiptDao().updateLatestSegment(subChannelId, segment)
    }

    fun updateLatestSyncSegment(subChannelId: String, segment: Int) {
        UserDatabase.get().readReceiptDao().updateLatestSyncSegment(subChannelId, segment)
    }

    fun deleteReadReceipt(subChannelId: String) {
        UserDatabase.get().readReceiptDao().deleteBySubChannelId(subChannelId)
    }
}
