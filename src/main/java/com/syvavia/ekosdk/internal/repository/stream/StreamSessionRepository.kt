/*
 * Keeps local records of stream sessions in the user database and moves them through sync states.
 * A session is inserted once with its start details; callers then mark batches as syncing, synced
 * or failed. A failure puts the session back to pending and counts a retry, and a session with
 * more than three retries is deleted. Reads return DAO Flowables, and resetSyncState hands the DAO
 * the syncing and pending states for a bulk change.
 */
package com.syvavia.ekosdk.internal.repository.stream

import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamSessionEntity
import com.elvivik.socialcloud.sdk.video.data.stream.StreamSessionSyncState
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.data.UserDatabase

import io.reactivex.rxjava3.core.Flowable

import org.joda.time.DateTime

class StreamSessionRepository : EkoObjectRepository() {

    /**
     * Checks each entity's in-memory retryCount, so it must run after the increment in
     * markAsFailed. An entity whose count goes from 3 to 4 is deleted, while one whose count
     * reaches 3 is kept.
     */
    private fun deleteIfExceedRetry(streamEntities: List<EkoStreamSessionEntity>) {
        val streamSessionDao = UserDatabase.get().streamSessionDao()

        streamEntities.forEach { streamEntity ->
            if (streamEntity.retryCount > 3) {
                streamSessionDao.delete(streamEntity)
            }
        }
    }

    fun createStreamSession(
        sessionId: String,
        streamId: String,
        title: String,
        startedAt: DateTime,
        resolution: String,
    ) {
        val streamSessionDao = UserDatabase.get().streamSessionDao()
        // syncState and retryCount are not set here and keep the entity's own defaults.
        val streamSessionEntity = EkoStreamSessionEntity().apply {
            this.sessionId = sessionId
            this.streamId = streamId
            this.title = title
            this.startTime = startedAt
            this.resolution = resolution
        }
        streamSessionDao.insert(streamSessionEntity)
    }

    fun getById(sessionId: String): Flowable<EkoStreamSessionEntity> {
        return UserDatabase.get().streamSessionDao().getById(sessionId)
    }

    fun getStreamSessionCollection(syncStateArray: Array<StreamSessionSyncState>): Flowable<List<EkoStreamSessionEntity>> {
        // Sync states are turned into their stored keys before the DAO query.
        return UserDatabase.get().streamSessionDao().getAll(syncStateArray.map { it.key }
            .toTypedArray())
    }

    fun markAsFailed(streamEntities: List<EkoStreamSessionEntity>) {
        val streamSessionDao = UserDatabase.get().streamSessionDao()
        // Entities are changed in place, so the caller's objects also carry the new state and
        // count.
        streamEntities.forEach {
            it.apply {
                syncState = StreamSessionSyncState.PENDING.key
                retryCount += 1
            }
        }
        streamSessionDao.update(streamEntities)

        // Runs after the update, so a session past the limit is first saved with its higher count
        // and then deleted.
        deleteIfExceedRetry(streamEntities)
    }

    fun markAsSynced(streamEntities: List<EkoStreamSessionEntity>) {
        val streamSessionDao = UserDatabase.get().streamSessionDao()
        streamEntities.forEach {
            it.syncState = StreamSessionSyncState.SYNCED.key
        }
        streamSessionDao.update(streamEntities)
    }

    fun markAsSyncing(streamEntities: List<EkoStreamSessionEntity>) {
        val streamSessionDao = UserDatabase.get().streamSessionDao()
        streamEntities.forEach {
            it.syncState = StreamSessionSyncState.SYNCING.key
        }
        streamSessionDao.update(streamEntities)
    }

    fun resetSyncState() {
        UserDatabase.get().streamSessionDao().updateSyncState(
            StreamSessionSyncState.SYNCING,
            StreamSessionSyncState.PENDING
        )
    }

    fun updateStreamSession(streamEntity: EkoStreamSessionEntity) {
        UserDatabase.get().streamSessionDao().update(streamEntity)
    }
}
