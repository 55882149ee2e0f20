/*
 * Uploads stream session records to the server and tracks their sync state in local storage. The
 * one-argument execute looks up the current API key, marks the sessions as syncing and posts them
 * through EkoStreamApi. It then marks them synced on completion or failed on error. The
 * two-argument overload can first poll once a second until network is available, counting each
 * offline check in retryCount, before it delegates.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamSessionEntity
import com.syvavia.ekosdk.AmityNetworkUtils
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.EkoStreamApi
import com.syvavia.ekosdk.internal.api.http.request.StreamSessionRequestCreator
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import com.syvavia.ekosdk.internal.repository.stream.StreamSessionRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import java.util.concurrent.TimeUnit

internal class SendStreamSessionUseCase {

    /**
     * toSingle turns a missing API key into an error, which also reaches doOnError and marks the
     * sessions failed.
     */
    fun execute(streamSessions: List<EkoStreamSessionEntity>): Completable {
        return getApiKey()
            .toSingle()
            .flatMapCompletable {
                sendToServer(it.apiKey, streamSessions)
            }
            .doOnComplete {
                markAsSynced(streamSessions)
            }
            .doOnError {
                markAsFailed(streamSessions)
            }
    }

    fun execute(streamSessions: List<EkoStreamSessionEntity>, requireNetwork: Boolean): Completable {
        return when {
            streamSessions.isEmpty() -> Completable.complete()
            // Polling ends when network is seen or once retryCount reaches 60. If it ends with no
            // send, firstOrError fails the Completable and nothing is marked.
            requireNetwork -> Flowable.interval(1, TimeUnit.SECONDS)
                .takeUntil {
                    // equivalent to 1 minutes * 60 seconds = 60
                    retryCount >= (1 * 60)
                }
                .filter { shouldSend() }
                .firstOrError()
                .flatMapCompletable { execute(streamSessions) }
            else -> execute(streamSessions)
        }
    }

    /**
     * retryCount belongs to the instance and only ever increases, so the limit of 60 counts
     * offline checks across every call on the same instance.
     */
    private var retryCount = 0

    private fun getApiKey(): Maybe<EkoApiKey> {
        return EkoDatabase.get().apiKeyDao().getCurrentApiKey()
    }

    private fun sendToServer(apiKey: String, streamSessions: List<EkoStreamSessionEntity>): Completable {
        // Marking happens once the API key is known, before the HTTP request is subscribed.
        StreamSessionRepository().markAsSyncing(streamSessions)
        val request = StreamSessionRequestCreator(streamSessions).create()
        return AmityHttpClient.get(EkoStreamApi::class)
            .flatMapCompletable { it.sendStreamSession(apiKey, request) }
    }

    private fun markAsSynced(streamSessions: List<EkoStreamSessionEntity>) {
        StreamSessionRepository().markAsSynced(streamSessions)
    }

    private fun markAsFailed(streamSessions: List<EkoStreamSessionEntity>) {
        StreamSessionRepository().markAsFailed(streamSessions)
    }

    /**
     * Returns true only when network is available; each false result adds one to retryCount.
     */
    private fun shouldSend(): Boolean {
        if (AmityNetworkUtils.isNetworkAvailable().not()) {
            retryCount++
            return false
        }
        return true
    }
}
