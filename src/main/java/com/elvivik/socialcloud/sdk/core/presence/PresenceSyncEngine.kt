/*
 * Tracks which users and conversation channels views are watching, fetches their presence on
 * timers, publishes it to observers and sends heartbeats for the current user. Sync and unsync
 * calls record interest as a map from id to view ids, capped at 20 users and 20 channels. Newly
 * added ids go into a buffer that a one-second timer drains, while a slower presence timer
 * refetches every synced user and channel member. The network presence config is fetched lazily on
 * the first sync call and starts those timers. Session callbacks flip isReadyToSync, and every
 * fetch and heartbeat checks it before making a request.
 */
package com.elvivik.socialcloud.sdk.core.presence

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.presence.AmityChannelPresence
import com.elvivik.socialcloud.sdk.model.core.presence.AmityUserPresence
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.syvavia.ekosdk.internal.usecase.presence.GetPresenceNetworkSettingUseCase
import com.syvavia.ekosdk.internal.usecase.presence.GetUserPresencesUseCase
import com.syvavia.ekosdk.internal.usecase.presence.SendPresenceHeartbeatUseCase

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import org.joda.time.DateTime

import unnamed.emptySingle

/**
 * SyncEngine: Acts as a data controller managing the task of synchronizing user IDs and
 * channel member IDs to fetch their presence and notify the application layer, limiting
 * the number of simultaneously synced users and channels.
 */
class PresenceSyncEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus,
) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {
    companion object {
        /**
         * Milliseconds before the first tick of both the buffer timer and the presence timer.
         */
        private const val INITIAL_DELAY: Long = 500
        private const val TAG = "AmityPresenceState"
    }

    /**
     * Stays null until a network setting is fetched; while null, sync calls fetch it and
     * startHeartbeat requests it.
     */
    private var config: PresenceConfig? = null
    /**
     * Set while a presence config request is in flight, so repeated sync calls do not start
     * another request.
     */
    private var isConfigFetching = false
    /**
     * True after establish or an Established session state, false after destroy, token expiry or
     * any other state; fetches and heartbeats return early while false.
     */
    private var isReadyToSync = AtomicBoolean(false)
    /**
     * Maps a user id to the views syncing it; the entry goes away when its last view unsyncs, and
     * the key count is what the 20-user cap checks.
     */
    private val syncedUserIdsMap: HashMap<String, MutableSet<String>> = hashMapOf()
    /**
     * Concurrent set of ids waiting for a quick fetch, filled by sync calls and channel member
     * loads and emptied by the buffer timer.
     */
    private val userIdsBuffer: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Time each user's presence was last received, so the buffer skips users fetched within the
     * last 30 seconds.
     */
    private val lastFetches: HashMap<String, DateTime?> = hashMapOf()
    /**
     * Maps a channel id to the views syncing it; its size is checked against the 20-channel cap.
     */
    private val syncedChannelIdsMap: HashMap<String, MutableSet<String>> = hashMapOf()
    /**
     * Member user ids of each synced channel from the latest member load; they are added to the
     * presence timer's fetch and group the results per channel.
     */
    private val syncedChannelUserIdsMap: HashMap<String, Set<String>> = hashMapOf()

    /**
     * A BehaviorSubject, so a new subscriber gets the latest list at once; an empty list is pushed
     * when sync is disabled or a fetch fails.
     */
    private val syncingUserPresencePublisher: BehaviorSubject<List<AmityUserPresence>> =
        BehaviorSubject.create()
    private val syncingChannelPresencePublisher: BehaviorSubject<List<AmityChannelPresence>> =
        BehaviorSubject.create()

    /**
     * Separate containers let each timer be stopped or replaced on its own; the presence and
     * buffer sizes also show whether those timers run.
     */
    private val heartbeatDisposable: CompositeDisposable = CompositeDisposable()
    private val presenceDisposable: CompositeDisposable = CompositeDisposable()
    private val bufferDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Check whether the channel is a conversation channel
     * @param channelId String
     * @return Single<Boolean>
     */
    private fun checkChannelType(channelId: String): Single<Boolean> {
        // Emits true only when the loaded channel's type is CONVERSATION.
        return ChannelRepository().getChannel(channelId)
            .subscribeOn(Schedulers.io())
            .map {
                return@map it.getChannelType() == AmityChannel.Type.CONVERSATION
            }
    }

    /**
     * Create buffer timer that will fetch the buffer user presence at an interval
     */
    private fun createBufferTimer() {
        // Clearing first keeps at most one buffer timer alive.
        bufferDisposable.clear()
        // First tick after 500 ms, then one every 1000 ms, each draining the buffer.
        val disposable = Flowable.interval(INITIAL_DELAY, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .map {
                fetchBufferUserPresence()
            }
            .subscribe()
        bufferDisposable.add(disposable)
    }

    /**
     * Create timer for sending heartbeat signal for current user presence
     */
    private fun createHeartbeatTimer() {
        // Clearing first keeps a single heartbeat timer even when startHeartbeat is subscribed
        // again.
        heartbeatDisposable.clear()
        config?.heartbeatSyncInterval?.let {
            // First heartbeat goes out at once, then one every heartbeatSyncInterval milliseconds.
            val disposable =
                Flowable.interval(0L, it.toLong(), TimeUnit.MILLISECONDS)
                    .map { sendHeartbeat() }
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            heartbeatDisposable.add(disposable)
        }
    }

    /**
     * Create timer for fetching presence for synced userIds & channelIds
     */
    private fun createPresenceSyncTimer() {
        // A missing config counts as disabled.
        val isSyncEnabled = config?.isSyncEnabled ?: false
        if (isSyncEnabled) {
            createPresenceTimer()
            createBufferTimer()
        } else {
            AmityLog.tag(TAG).e("Presence sync is not enabled for this network")
            // Observers still receive a value, an empty list, when sync is off.
            syncingUserPresencePublisher.onNext(listOf())
            syncingChannelPresencePublisher.onNext(listOf())
        }
    }

    /**
     * Create timer for fetching presence for synced userIds & channelIds at an interval
     */
    private fun createPresenceTimer() {
        presenceDisposable.clear()
        config?.presenceSyncInterval?.let {
            val disposable = Flowable.interval(
                INITIAL_DELAY,
                it.toLong(),
                TimeUnit.MILLISECONDS
            )
                .subscribeOn(Schedulers.io())
                .map {
                    // Direct users and channel members are merged into one set, so a user in both
                    // is fetched once: direct A, B plus a channel with A, C fetches A, B, C.
                    val userIdsForSync = syncedUserIdsMap.keys.toMutableSet()
                    syncedChannelUserIdsMap.values.map {
                        userIdsForSync.addAll(it)
                    }
                    fetchUserPresence(userIdsForSync.toList())
                }.subscribe()

            presenceDisposable.add(disposable)
        }
    }

    /**
     * Emit updated user presences to respective observers
     * @param presences List<AmityUserPresence>
     */
    private fun emitPresencesToObserver(presences: List<AmityUserPresence>) {
        // Only directly synced users are emitted here, in key order; users in the response only as
        // channel members are left out.
        val filteredDirectPresenceList = syncedUserIdsMap.keys.mapNotNull { userId ->
            presences.find { it.userId == userId }
        }
        // Nothing is pushed when no directly synced user is in the response.
        if (filteredDirectPresenceList.isNotEmpty()) {
            syncingUserPresencePublisher.onNext(filteredDirectPresenceList)
        }
        val channelPresenceList = arrayListOf<AmityChannelPresence>()
        // Each channel with at least one member in the response becomes one entry: with presences
        // for A and C, channel X {A, B} and channel Y {D} emit only X with [A].
        syncedChannelUserIdsMap.forEach { channelUserId ->
            val filteredChannelPresenceList = channelUserId.value.mapNotNull { userId ->
                presences.find { it.userId == userId }
            }
            val channelPresence = if (filteredChannelPresenceList.isNotEmpty()) {
                AmityChannelPresence(channelUserId.key, filteredChannelPresenceList)
            } else {
                null
            }
            channelPresence?.let {
                channelPresenceList.add(it)
            }
        }
        if (channelPresenceList.isNotEmpty()) {
            syncingChannelPresencePublisher.onNext(channelPresenceList)
        }
    }

    /**
     * Check whether the current channel sync is in limit or not
     * @param channelId String
     * @param viewId String
     */
    private fun ensureChannelSyncLimit(channelId: String, viewId: String) {
        // A new channel is refused once 20 are synced, but a channel already synced can still gain
        // views.
        if (syncedChannelIdsMap.size < 20 || syncedChannelIdsMap.containsKey(channelId)) {
            checkChannelType(channelId)
                .subscribeOn(Schedulers.io())
                .subscribe({ isConvChannel ->
                    if (isConvChannel) {
                        // The view is recorded only after the type check succeeds; other channel
                        // types are logged and never synced.
                        val viewIds = syncedChannelIdsMap[channelId] ?: mutableSetOf()
                        viewIds.add(viewId)
                        syncedChannelIdsMap[channelId] = viewIds
                        getChannelUserIds(channelId)
                            .subscribeOn(Schedulers.io())
                            .map {
                                // Each sync call replaces the member set and queues the members
                                // for the buffer's quick first fetch.
                                syncedChannelUserIdsMap[channelId] = it.toSet()
                                userIdsBuffer.addAll(it)
                            }
                            .subscribe({}, {
                                AmityLog.tag(TAG).e("Error in fetching channel members: $it")
                            })
                    } else {
                        AmityLog.tag(TAG)
                            .e("Conversation channel with given <$channelId> not found.")
                    }
                }, {
                    AmityLog.tag(TAG).e("Error in checking channel type: $it")
                }).isDisposed
        } else {
            AmityLog.tag(TAG).e("Maximum limit reached for syncing channels")
        }
    }

    /**
     * Check whether the current user sync is in limit or not
     * @param userId String
     * @param viewId String
     */
    private fun ensureUserSyncLimit(userId: String, viewId: String) {
        // Same cap of 20 distinct users; a user already synced can gain views past the cap.
        if (syncedUserIdsMap.size < 20 || syncedUserIdsMap.containsKey(userId)) {
            val viewIds = syncedUserIdsMap[userId] ?: mutableSetOf()
            viewIds.add(viewId)
            syncedUserIdsMap[userId] = viewIds
            // Queued so the first presence arrives on the next buffer tick instead of after a full
            // presence interval.
            userIdsBuffer.add(userId)
        } else {
            AmityLog.tag(TAG).e("Maximum limit reached for syncing users")
        }
    }

    /**
     * Fetch user presence from buffer
     */
    private fun fetchBufferUserPresence() {
        if (userIdsBuffer.isEmpty()) {
            return
        }
        // A snapshot: ids added while this runs are not in it, so the removal below leaves them
        // for the next tick.
        val bufferedUserIds = userIdsBuffer.toList()
        val pendingUserIdsForFetch = bufferedUserIds
            .filter { userId ->
                val lastFetch = lastFetches[userId]
                // True when the last fetch plus 30 seconds is already past: fetched 40 seconds ago
                // is kept, fetched 20 seconds ago is dropped.
                val under30Seconds = lastFetch?.plusSeconds(30)?.isBeforeNow ?: true
                lastFetch == null || under30Seconds
            }
        fetchUserPresence(pendingUserIdsForFetch)
        // The buffered ids are removed even when skipped. Synced ids are still refreshed by the
        // presence timer.
        userIdsBuffer.removeAll(bufferedUserIds.toSet())
    }

    /**
     * Fetch user presence for the given userIds
     * @param userIds List<String>
     */
    private fun fetchUserPresence(userIds: List<String>) {
        // Makes no request for an empty list or while the session is not ready.
        if (userIds.isNotEmpty() && isReadyToSync.get()) {
            GetUserPresencesUseCase()
                .execute(userIds.toList())
                .subscribeOn(Schedulers.io())
                .subscribe({ presences ->
                    emitPresencesToObserver(presences)
                    // Fetch times are stored only for users in the response, after emitting.
                    presences.map {
                        lastFetches[it.userId] = DateTime.now()
                    }
                }, {
                    AmityLog.tag(TAG).e("Error in fetching user presence: $it")
                    // A failed fetch pushes empty lists to both publishers.
                    syncingUserPresencePublisher.onNext(listOf())
                    syncingChannelPresencePublisher.onNext(listOf())
                }).isDisposed
        }
    }

    /**
     * Get channel members to obtain their userIds
     * @param channelId String
     * @return Single<List<String>>
     */
    private fun getChannelUserIds(channelId: String): Single<List<String>> {
        // Turns the channel's memberships into their user ids.
        return ChannelMembershipRepository().getChannelMembers(channelId)
            .map { memberships ->
                return@map memberships.map {
                    it.getUserId()
                }
            }
    }

    /**
     * Get presence network setting to configure heartbeat
     */
    private fun getConfigForHeartbeat(): Completable {
        // The null check runs when startHeartbeat is called; a cached config is reused, otherwise
        // the network setting is fetched at subscription.
        return Single.just(config == null)
            .flatMap {
                return@flatMap if (it) {
                    GetPresenceNetworkSettingUseCase().execute()
                } else {
                    Single.just(config!!)
                }
            }.retryWhen {
                // Each failure is retried after SYNC_CONFIG_RETRY_INTERVAL milliseconds, and this
                // chain sets no retry limit.
                it.delay(PresenceConfig.SYNC_CONFIG_RETRY_INTERVAL, TimeUnit.MILLISECONDS)
            }.map {
                // The stored config is shared with presence sync, so a later sync call skips its
                // own fetch.
                config = it
                return@map config?.isSyncEnabled ?: false
            }.flatMapCompletable {
                // Enabled sync starts the heartbeat timer and completes; disabled sync completes
                // with an AmityException error.
                if (it) {
                    createHeartbeatTimer()
                    Completable.complete()
                } else {
                    Completable.error(
                        AmityException.create("Presence sync is not enabled for this network", null, 400300)
                    )
                }
            }
    }

    /**
     * Get presence network setting for presence fetch if required
     */
    private fun getConfigForPresence() {
        // False while a fetch is in flight or a config exists; in the latter case missing timers
        // may be restarted.
        val shouldConfigFetchForSync = shouldConfigFetchForPresence()
        if (shouldConfigFetchForSync) {
            GetPresenceNetworkSettingUseCase()
                .execute()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Set on subscription, so sync calls made during the request skip fetching.
                    isConfigFetching = true
                }
                .subscribe({ presenceConfig ->
                    config = presenceConfig
                    isConfigFetching = false
                    // Timers start only once the config is stored; on failure the flag clears and
                    // the next sync call tries again.
                    createPresenceSyncTimer()
                }, {
                    isConfigFetching = false
                }).isDisposed
        }
    }

    /**
     * Send heartbeat signal for current session
     */
    private fun sendHeartbeat() {
        if (!isReadyToSync.get()) {
            return
        }
        SendPresenceHeartbeatUseCase()
            .execute()
            .emptySingle()
    }

    /**
     * Check if the presence network setting needs to be fetched; when it is already
     * available, restart the sync timers if they are not running
     * @return Boolean
     */
    private fun shouldConfigFetchForPresence(): Boolean {
        if (isConfigFetching) {
            return false
        }
        if (config != null) {
            // If either timer is missing, both are recreated; each create method clears its own
            // first, so none are duplicated.
            if (presenceDisposable.size() <= 0 || bufferDisposable.size() <= 0) {
                createPresenceSyncTimer()
            }
            return false
        }
        return true
    }

    /**
     * Stop all the sync timer if no synced userIds & channelIds exist
     */
    private fun stopAllSyncingTimer() {
        // Timers stop only when neither users nor channels remain synced; the heartbeat timer is
        // left running.
        if (syncedUserIdsMap.isEmpty() && syncedChannelIdsMap.isEmpty()) {
            userIdsBuffer.clear()
            presenceDisposable.clear()
            bufferDisposable.clear()
        }
    }

    override fun destroy() {
        // The gate is closed first, so no tick makes a request while the heartbeat stops and the
        // sync maps and timers are cleared.
        isReadyToSync.set(false)
        stopHeartbeat()
        unsyncAllUserPresence()
        unsyncAllChannelPresence()
    }

    override fun establish(account: EkoAccount) {
        isReadyToSync.set(true)
    }

    fun getSyncingChannelPresence(): Flowable<List<AmityChannelPresence>> {
        // Each call wraps the shared subject; BUFFER queues every emission for a slow subscriber.
        return syncingChannelPresencePublisher.toFlowable(BackpressureStrategy.BUFFER)
    }

    fun getSyncingUserPresence(): Flowable<List<AmityUserPresence>> {
        return syncingUserPresencePublisher.toFlowable(BackpressureStrategy.BUFFER)
    }

    override fun handleTokenExpire() {
        isReadyToSync.set(false)
    }

    override fun onSessionStateChange(sessionState: SessionState) {
        if (sessionState == SessionState.Established) {
            isReadyToSync.set(true)
        } else {
            isReadyToSync.set(false)
        }
    }

    /**
     * Cold: nothing is fetched or started until the returned Completable is subscribed.
     */
    fun startHeartbeat(): Completable {
        return getConfigForHeartbeat()
    }

    fun stopHeartbeat() {
        heartbeatDisposable.clear()
    }

    fun syncChannelPresence(channelId: String, viewId: String) {
        // Registration finishes asynchronously after the type check, while the config fetch starts
        // right away.
        ensureChannelSyncLimit(channelId, viewId)
        getConfigForPresence()
    }

    fun syncUserPresence(userId: String, viewId: String) {
        ensureUserSyncLimit(userId, viewId)
        getConfigForPresence()
    }

    fun unsyncAllChannelPresence() {
        syncedChannelIdsMap.clear()
        syncedChannelUserIdsMap.clear()
        stopAllSyncingTimer()
    }

    fun unsyncAllUserPresence() {
        syncedUserIdsMap.clear()
        stopAllSyncingTimer()
    }

    fun unsyncChannelPresence(channelId: String, viewId: String) {
        // An unknown channel or view gets an empty set, so it also takes the removal path.
        val viewIds = syncedChannelIdsMap[channelId] ?: mutableSetOf()
        viewIds.remove(viewId)
        if (viewIds.size == 0) {
            syncedChannelIdsMap.remove(channelId)
            syncedChannelUserIdsMap.remove(channelId)
            // Members are loaded again to drop them from the buffer; the timers keep running until
            // unsyncAll stops them.
            getChannelUserIds(channelId)
                .subscribeOn(Schedulers.io())
                .subscribe({ userIds ->
                    userIdsBuffer.removeAll(userIds.toSet())
                }, {}).isDisposed
        } else {
            syncedChannelIdsMap[channelId] = viewIds
        }
    }

    fun unsyncUserPresence(userId: String, viewId: String) {
        // Removing the last view drops the user from the map and buffer; its lastFetches entry is
        // kept.
        val viewIds = syncedUserIdsMap[userId] ?: mutableSetOf()
        viewIds.remove(viewId)
        if (viewIds.size == 0) {
            syncedUserIdsMap.remove(userId)
            userIdsBuffer.remove(userId)
        } else {
            syncedUserIdsMap[userId] = viewIds
        }
    }
}
