/*
 * Reads and writes message markers in the user database. Paging sources list the users a message
 * was delivered to or read by, filtered by membership. Saves come in two forms: a plain bulk save,
 * and a save that also copies counts onto earlier markers in the same sub-channel. Saves that
 * return a Completable defer their database work until subscription, while the others run on the
 * caller's thread.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.message

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.chat.message.MessageDeliveredMembershipFilter
import com.elvivik.socialcloud.sdk.model.chat.message.MessageReadMembershipFilter
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.MessageMarkerEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable

internal class MessageMarkerLocalDataStore {

    companion object {
        private fun saveAndUpdatePreviousMessageMarkersBody(
            messageMarkers: List<MessageMarkerEntity>,
            store: MessageMarkerLocalDataStore
        ) = messageMarkers.forEach { store.saveAndUpdatePreviousMessageMarker(it) }

        private fun saveMessageMarkersBody(messageMarkers: List<MessageMarkerEntity>) {
            UserDatabase.get().messageMarkerDao().save(messageMarkers)
        }

    }

    fun getMessageDeliveredUsersPagingSource(
        messageId: String,
        memberships: List<MessageDeliveredMembershipFilter>
    ): PagingSource<Int, UserEntity> {
        return UserDatabase.get().messageDeliveredUsersPagingDao().getMessageDeliveredUsersPagingSource(messageId, memberships)
    }

    fun getMessageMarker(messageId: String): MessageMarkerEntity? {
        return UserDatabase.get().messageMarkerDao().getByIdNow(messageId)
    }

    fun getMessageReadUsersPagingSource(
        messageId: String,
        memberships: List<MessageReadMembershipFilter>
    ): PagingSource<Int, UserEntity> {
        return UserDatabase.get().messageReadUsersPagingDao().getMessageReadUsersPagingSource(messageId, memberships)
    }

    /**
     * Stores the marker only when the message belongs to the current user, but always pushes its
     * counts to the other markers in the same sub-channel.
     */
    fun saveAndUpdatePreviousMessageMarker(marker: MessageMarkerEntity) {
        val messageDao = UserDatabase.get().messageDao()
        var messageEntity: EkoMessageEntity? =  null
        // Any lookup failure is swallowed and leaves messageEntity null, and the marker updates
        // below still run.
        try {
            messageEntity = messageDao.getByMessageIdNow(marker.messageId)
        } catch (exception: Exception){}
        val isMyMessage = messageEntity?.userId == AmityCoreClient.getUserId()
        val messageMarkerDao = UserDatabase.get().messageMarkerDao()
        if (isMyMessage) {
            messageMarkerDao.save(listOf(marker))
        }
        // Read and delivered counts are updated by two separate queries, each keyed on the
        // sub-channel and this marker's createdAt.
        messageMarkerDao.updatePreviousMarkersReadCount(marker.subChannelId,marker.readCount,marker.createdAt)
        messageMarkerDao.updatePreviousMarkersDeliveredCount(marker.subChannelId,marker.deliveredCount,marker.createdAt)
    }

    fun saveAndUpdatePreviousMessageMarkers(messageMarkers: List<MessageMarkerEntity>): Completable {
        // All markers are handled inside one deferred action, so an exception on one marker stops
        // the ones after it and makes the Completable fail.
        return Completable.fromAction { saveAndUpdatePreviousMessageMarkersBody(messageMarkers, this) }
    }

    /**
     * Uses the same DAO save as saveMessageMarkers but runs it at once instead of on subscription.
     */
    fun saveLocalMessageMarkers(markers: List<MessageMarkerEntity>) {
        UserDatabase.get().messageMarkerDao().save(markers)
    }

    fun saveMessageMarkers(messageMarkers: List<MessageMarkerEntity>): Completable = Completable.fromAction {
        saveMessageMarkersBody(messageMarkers)
    }
}
