/*
 * Reads and writes message preview rows through the message preview DAO of UserDatabase. The
 * database is fetched again on every call, and the class holds no state. Reads and deletes run at
 * once on the calling thread. Saves and sub-channel updates are wrapped in Completable.fromAction,
 * so nothing is written until the Completable is subscribed, and then it runs on the subscriber's
 * scheduler.
 */
package com.elvivik.socialcloud.sdk.chat.data.message.preview

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.MessagePreviewEntity
import io.reactivex.rxjava3.core.Completable
import org.joda.time.DateTime

class MessagePreviewLocalDataStore {
    /**
     * Runs synchronously. Callers on the main thread block until the DAO call returns.
     */
    fun clearAllMessagePreviews() {
        UserDatabase.get().messagePreviewDao().deleteAll()
    }

    fun clearDeletedMessagePreviews() {
        UserDatabase.get().messagePreviewDao().clearDeletedMessagePreviews()
    }

    fun deleteMessagePreview(messagePreviewId: String) {
        UserDatabase.get().messagePreviewDao().deleteById(messagePreviewId)
    }

    /**
     * Lookup by preview id. Returns null when no row matches.
     */
    fun getMessagePreview(messagePreviewId: String): MessagePreviewEntity? {
        return UserDatabase.get().messagePreviewDao().getByIdMessageIdNow(messagePreviewId)
    }

    fun getMessagePreviewByChannelId(channelId: String): MessagePreviewEntity? {
        return UserDatabase.get().messagePreviewDao().getByChannelId(channelId)
    }

    /**
     * Passes the sub-channel id to the DAO's getByIdNow. Returns null when no row matches.
     */
    fun getMessagePreviewBySubChannelId(subChannelId: String): MessagePreviewEntity? {
        return UserDatabase.get().messagePreviewDao().getByIdNow(subChannelId)
    }

    /**
     * Deferred: each subscription repeats the write, and an exception from the DAO reaches the
     * subscriber as onError.
     */
    fun saveMessagePreview(messagePreview: MessagePreviewEntity): Completable {
        return Completable.fromAction {
            saveMessagePreviewAction(messagePreview)
        }
    }

    fun saveMessagePreviews(messagePreviews: List<MessagePreviewEntity>): Completable {
        return Completable.fromAction {
            saveMessagePreviewsAction(messagePreviews)
        }
    }

    /**
     * Rewrites the stored sub-channel name and timestamp for the given sub-channel without
     * fetching a new preview. This matters because each entity keeps its own copy of the
     * sub-channel name.
     */
    fun updateSubChannelInfo(
        subChannelId: String,
        subChannelName: String,
        subChannelUpdatedAt: DateTime
    ): Completable {
        return Completable.fromAction {
            updateSubChannelInfoAction(
                subChannelId,
                subChannelName,
                subChannelUpdatedAt
            )
        }
    }

    /**
     * Each Action function only forwards to its Body function, and only the Body functions touch
     * the database.
     */
    companion object {
        private fun saveMessagePreviewAction(messagePreview: MessagePreviewEntity) {
            saveMessagePreviewBody(messagePreview)
        }

        private fun saveMessagePreviewsAction(messagePreviews: List<MessagePreviewEntity>) {
            saveMessagePreviewsBody(messagePreviews)
        }


        private fun updateSubChannelInfoAction(
            subChannelId: String,
            subChannelName: String,
            subChannelUpdatedAt: DateTime
        ) {
            updateSubChannelInfoBody(subChannelId, subChannelName, subChannelUpdatedAt)
        }

        private fun saveMessagePreviewBody(messagePreview: MessagePreviewEntity) {
            // A single preview is wrapped in a one-item list, so single and bulk saves use the
            // same DAO save call.
            UserDatabase.get().messagePreviewDao().save(listOf(messagePreview))
        }

        private fun saveMessagePreviewsBody(messagePreviews: List<MessagePreviewEntity>) {
            UserDatabase.get().messagePreviewDao().save(messagePreviews)
        }

        private fun updateSubChannelInfoBody(
            subChannelId: String,
            subChannelName: String,
            subChannelUpdatedAt: DateTime
        ) {
            UserDatabase.get().messagePreviewDao().updateSubChannelInfo(
                subChannelId,
                subChannelName,
                subChannelUpdatedAt
            )
        }

    }
}
