/*
 * Exposes message-marker data to callers by combining remote and local sources. The paged
 * read-user and delivered-user streams pair a mediator with a paging source factory, both built
 * from the same messageId and membership filters. The single-shot methods hand their work to the
 * remote data store. The marker fetch stores its results only when unread counting is enabled, and
 * the mark calls run their network work on the io scheduler. The local counts come from
 * MessageMarkerLocalDataStore. Each method builds its own data-store instances, so the repository
 * itself shares no state between calls.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.message

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.amity.rxbridge.toRx3

import com.elvivik.socialcloud.sdk.chat.data.marker.reader.MarkReadRemoteDataStore
import com.elvivik.socialcloud.sdk.chat.data.marker.reader.SubChannelReadingPersister
import com.elvivik.socialcloud.sdk.chat.data.marker.readuser.MessageDeliveredUsersRequest
import com.elvivik.socialcloud.sdk.chat.data.marker.readuser.MessageReadUsersRequest
import com.elvivik.socialcloud.sdk.chat.data.marker.readuser.paging.MessageDeliveredUsersMediator
import com.elvivik.socialcloud.sdk.chat.data.marker.readuser.paging.MessageReadUsersMediator
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.data.user.UserModelMapper
import com.elvivik.socialcloud.sdk.model.chat.message.MessageDeliveredMembershipFilter
import com.elvivik.socialcloud.sdk.model.chat.message.MessageReadMembershipFilter
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.internal.MessageMarkerEntity
import com.syvavia.ekosdk.internal.api.dto.MessageDeliveredUsersQueryDto
import com.syvavia.ekosdk.internal.api.dto.MessageReadUsersQueryDto
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class MessageMarkerRepository() {

    /**
     * Loads pages of 20 with no placeholders. The mediator and the paging source factory get the
     * same messageId and memberships so that they describe one query. UserModelMapper turns each
     * stored row into an AmityUser, and toRx3 exposes the result as an RxJava 3 Flowable.
     */
    @ExperimentalPagingApi
    fun getMessageReadUsers(
        messageId: String,
        memberships: List<MessageReadMembershipFilter>,
    ): Flowable<PagingData<AmityUser>> = QueryStreamPagerCreator(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false),
        mediator = MessageReadUsersMediator(messageId, memberships),
        pagingSourceFactory = MessageReadPagerCreator(messageId, memberships),
        mapper = UserModelMapper()
    ).create().toRx3()

    /**
     * Mirrors getMessageReadUsers, using the delivered-user mediator, factory and membership
     * filter type.
     */
    @ExperimentalPagingApi
    fun getMessageDeliveredUsers(
        messageId: String,
        memberships: List<MessageDeliveredMembershipFilter>,
    ): Flowable<PagingData<AmityUser>> = QueryStreamPagerCreator(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false),
        mediator = MessageDeliveredUsersMediator(messageId, memberships),
        pagingSourceFactory = MessageDeliveredPagerCreator(messageId, memberships),
        mapper = UserModelMapper()
    ).create().toRx3()

    fun fetchMessageReadUsers(request: MessageReadUsersRequest): Single<MessageReadUsersQueryDto> {
        return MessageMarkerRemoteDataStore().queryMessageReadUsers(request)
    }

    fun fetchMessageDeliveredUsers(request: MessageDeliveredUsersRequest): Single<MessageDeliveredUsersQueryDto> {
        return MessageMarkerRemoteDataStore().queryMessageDeliveredUsers(request)
    }

    /**
     * When unread counting is off, the method completes at once without any network call.
     */
    fun fetchMessageMarker(messageIds: List<String>): Completable {
        return if(CoreClient.isUnreadCountEnable()) {
            MessageMarkerRemoteDataStore().queryMessageMarkers(messageIds).flatMapCompletable { query ->
                try {
                    MessageMarkerQueryPersister().persist(query)
                } catch (exception: Exception) {
                    Completable.complete()
                }
            }
        } else Completable.complete()
    }

    /**
     * The server reply is dropped by ignoreElement. subscribeOn moves the request onto the io
     * scheduler, whichever thread subscribes.
     */
    fun markMessageRead(subChannel: String, readToSegment: Int): Completable {
        return MarkReadRemoteDataStore().markMessageRead(subChannel, readToSegment)
            .ignoreElement()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike markMessageRead, the reply here is kept: it is written locally through
     * SubChannelReadingPersister before the Completable completes.
     */
    fun markMessageDelivered(subChannel: String, messageId: String): Completable {
        return MarkReadRemoteDataStore().markMessageDelivered(subChannel, messageId)
            .flatMapCompletable {
                SubChannelReadingPersister().persist(it)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The read is synchronous on the caller's thread. A missing local marker yields 0, so 0 cannot
     * tell "no reads" apart from "marker not stored".
     */
    fun getReadCount(messageId: String): Int {
        val messageMarkerEntity = MessageMarkerLocalDataStore().getMessageMarker(messageId)
        return messageMarkerEntity?.readCount ?: 0
    }

    /**
     * Uses the same lookup as getReadCount and falls back to 0 when no marker is stored.
     */
    fun getDeliveredCount(messageId: String): Int {
        val messageMarkerEntity = MessageMarkerLocalDataStore().getMessageMarker(messageId)
        return messageMarkerEntity?.deliveredCount ?: 0
    }

    fun saveLocalMessageMarkers(markers : List<MessageMarkerEntity>): Completable {
        // fromAction waits to save until subscription. No scheduler is set, so the save runs on
        // the subscribing thread.
        return Completable.fromAction {
            MessageMarkerLocalDataStore().saveLocalMessageMarkers(markers)
        }
    }
}
