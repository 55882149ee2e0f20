/*
 * Keeps locally stored message previews in line with message and subchannel events while a session
 * is active. At construction the engine subscribes to MessagePreviewEventBus and turns each event
 * into a Completable, and any error is swallowed per event so the stream keeps running.
 * Setting-change events always act on stored previews. Message and subchannel events are handled
 * only while isActive is true and the cached setting is not NO_MESSAGE_PREVIEW. The session
 * callbacks toggle isActive, and establish starts watching chat settings to refresh the cached
 * setting that the delete handlers consult.
 */
package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.chat.data.message.preview.MessagePreviewRepository
import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelRepository
import com.elvivik.socialcloud.sdk.chat.domain.message.preview.MessageEventToMessagePreviewUseCase
import com.elvivik.socialcloud.sdk.chat.domain.message.preview.MessagePreviewSaveUseCase
import com.elvivik.socialcloud.sdk.chat.domain.message.preview.MessagePreviewUpdatedUseCase
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MessagePreviewEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.model.chat.settings.AmityMessagePreviewSetting
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.syvavia.ekosdk.internal.usecase.user.GetChatSettingsUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

class MessagePreviewEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {

    /**
     * Latest preview setting from chat settings; it stays null until the subscription made in
     * establish emits, and while null both delete handlers do nothing.
     */
    private var messagePreviewSetting: AmityMessagePreviewSetting? = null
    /**
     * Disposed and replaced on each establish, so only one settings watcher runs at a time.
     */
    private var chatSettingsDisposable: Disposable? = null
    /**
     * Set true on establish or an Established state, and false on destroy, token expiry or any
     * other state; it gates every event except setting changes.
     */
    private val isActive = AtomicBoolean()

    init {
        isActive.set(false)
        // Subscribed once for the engine's lifetime, independent of establish and destroy;
        // flatMapCompletable subscribes to each event's work without waiting for earlier work to
        // finish, and onErrorComplete keeps one failing event from ending the stream.
        MessagePreviewEventBus
            .observe()
            .flatMapCompletable { event ->
                handleMessagePreviewEvent(event)
                    .onErrorComplete()
            }
            .subscribe()
    }

    /**
     * Setting changes are checked before the isActive gate, so stored previews are cleared even
     * when no session is active.
     */
    private fun handleMessagePreviewEvent(event: MessagePreviewEvent): Completable {
        return if (event is MessagePreviewEvent.MessagePreviewSettingChange) {
            when (event.messagePreviewSetting) {
                AmityMessagePreviewSetting.NO_MESSAGE_PREVIEW -> {
                    // fromCallable defers the clear until the returned Completable is subscribed
                    // by the bus pipeline.
                    Completable.fromCallable { MessagePreviewRepository().clearAllMessagePreviews() }
                }
                // Only previews of deleted messages are removed here, while
                // MESSAGE_PREVIEW_INCLUDE_DELETED falls to the else branch and keeps everything.
                AmityMessagePreviewSetting.MESSAGE_PREVIEW_NOT_INCLUDE_DELETED -> {
                    Completable.fromCallable { MessagePreviewRepository().clearDeletedMessagePreviews() }
                }
                else -> {
                    Completable.complete()
                }
            }
        } else {
            // A null setting passes this check, so before chat settings load, created and updated
            // events are still stored, while deletes are ignored further down.
            if (isActive.get() && messagePreviewSetting != AmityMessagePreviewSetting.NO_MESSAGE_PREVIEW) {
                when (event) {
                    is MessagePreviewEvent.MessageCreated -> {
                        // Handle message received
                        handleMessageCreatedEvent(event)
                    }

                    is MessagePreviewEvent.MessageUpdated -> {
                        // Handle message updated
                        handleMessageUpdated(event)
                    }

                    is MessagePreviewEvent.MessageDeleted -> {
                        // Handle message deleted
                        handleMessageDeleted(event)
                    }

                    is MessagePreviewEvent.SubChannelUpdated -> {
                        handleSubChannelUpdated(event)
                    }

                    is MessagePreviewEvent.SubChannelDeleted -> {
                        handleSubChannelDeleted(event)
                    }

                    else -> {
                        Completable.complete()
                    }
                }
            } else {
                Completable.complete()
            }
        }
    }

    /**
     * Maps the event to a preview and saves it; if the mapping returns null, nothing is written
     * and the result completes at once.
     */
    private fun handleMessageCreatedEvent(event: MessagePreviewEvent.MessageCreated): Completable {
        return MessageEventToMessagePreviewUseCase()
            .execute(event)
            ?.let { MessagePreviewSaveUseCase().execute(it) }
            ?: Completable.complete()
    }

    /**
     * Same mapping as for creation, but the result goes through the update use case instead of
     * being saved as new.
     */
    private fun handleMessageUpdated(event: MessagePreviewEvent.MessageUpdated): Completable {
        return MessageEventToMessagePreviewUseCase()
            .execute(event)
            ?.let { MessagePreviewUpdatedUseCase().execute(it) }
            ?: Completable.complete()
    }

    /**
     * How a deletion is reflected depends on the cached setting: with deleted messages included it
     * is stored as an update; with them excluded the preview may be refetched; with a null setting
     * nothing happens.
     */
    private fun handleMessageDeleted(event: MessagePreviewEvent.MessageDeleted): Completable {
        return messagePreviewSetting?.let {
            when (it) {
                AmityMessagePreviewSetting.NO_MESSAGE_PREVIEW -> {
                    Completable.complete()
                }

                AmityMessagePreviewSetting.MESSAGE_PREVIEW_INCLUDE_DELETED -> {
                    handleMessageUpdated(MessagePreviewEvent.MessageUpdated(event.message, event.subChannel))
                }

                AmityMessagePreviewSetting.MESSAGE_PREVIEW_NOT_INCLUDE_DELETED -> {
                    fetchSubChannelIfNeeded(event)
                }
            }
        } ?: Completable.complete()
    }

    /**
     * Acts only when the deleted message is the subchannel's current preview. Example: the preview
     * id is m1 and m1 is deleted, so the preview is removed, the subchannel is refetched, and the
     * channel too if its preview is also m1; deleting m2 does nothing.
     */
    private fun fetchSubChannelIfNeeded(event: MessagePreviewEvent.MessageDeleted): Completable {
        // The lookups and the deletion below run when this method is called, not when the returned
        // Completable is subscribed.
        val messagePreviewRepository = MessagePreviewRepository()
        val subChannelId = event.message.subChannelId
        val subChannelMessagePreview =
            messagePreviewRepository.getMessagePreviewBySubChannelId(subChannelId)

        return if (subChannelMessagePreview?.messagePreviewId == event.message.messageId) {
            val channelId = event.message.channelId
            // Read before the deletion below, so the channel comparison sees the preview as it
            // stood before removal.
            val channelMessagePreview =
                messagePreviewRepository.getMessagePreviewByChannelId(channelId)

            // remove the message from the message preview
            messagePreviewRepository.deleteMessagePreview(event.message.messageId)

            // fetch the subChannel for new message preview
            SubChannelRepository()
                .fetchAndSave(event.message.subChannelId)
                .andThen(
                    if (channelMessagePreview?.messagePreviewId == event.message.messageId) {
                        // The channel's messagePreview was the deleted message too, so fetch the channel as well
                        ChannelRepository().fetchAndSave(event.message.channelId)
                    } else {
                        Completable.complete()
                    }
                )
        } else {
            Completable.complete()
        }
    }

    /**
     * Writes only when a stored subchannel preview exists, its subChannelUpdatedAt is older than
     * the event's updatedAt, and the payload carries a name; a missing id or preview yields null
     * and falls to the final complete.
     */
    private fun handleSubChannelUpdated(event: MessagePreviewEvent.SubChannelUpdated): Completable {
        val messagePreviewRepository = MessagePreviewRepository()
        return event.subChannel.subChannelId?.let { subChannelId ->
            messagePreviewRepository
                .getMessagePreviewBySubChannelId(subChannelId)
                ?.let { messagePreview ->
                    if (messagePreview.subChannelUpdatedAt?.isBefore(event.subChannel.updatedAt) == true) {
                        // Only update checkPoint if the subChannel update is newer than the current checkPoint
                        if (event.subChannel.name != null) {
                            // If subChannel's name is found in payload, update checkPoint in DB
                            messagePreviewRepository.updateSubChannelInfo(
                                subChannelId = event.subChannel.subChannelId!!,
                                subChannelName = event.subChannel.name!!,
                                subChannelUpdatedAt = event.subChannel.updatedAt
                            ).andThen {
                                // Notify observers of the subChannel change
                                SubChannelRepository().notifyChanges(event.subChannel.subChannelId)
                                // Completes the lambda-built source so the chain moves on to the
                                // channel step.
                                it.onComplete()
                            }.andThen {
                                if (event.subChannel.channelPublicId != null) {
                                    val channelMessagePreview =
                                        messagePreviewRepository.getMessagePreviewByChannelId(
                                            event.subChannel.channelPublicId!!
                                        )

                                    channelMessagePreview?.let {
                                        // Only a channel whose preview came from this subchannel
                                        // is affected by the name change.
                                        if (channelMessagePreview.subChannelId == event.subChannel.subChannelId) {
                                            ChannelRepository().notifyChanges(event.subChannel.channelPublicId)
                                        } else {
                                            Completable.complete()
                                        }
                                    }
                                }
                                it.onComplete()
                            }
                        } else {
                            Completable.complete()
                        }
                    } else {
                        Completable.complete()
                    }
                }
        } ?: Completable.complete()
    }

    /**
     * When previews are enabled, refetches the channel if its preview came from the deleted
     * subchannel, so it can get a new one; a missing channel id or preview yields null and
     * completes.
     */
    private fun handleSubChannelDeleted(event: MessagePreviewEvent.SubChannelDeleted): Completable {
        return messagePreviewSetting?.let {
            when (it) {
                AmityMessagePreviewSetting.MESSAGE_PREVIEW_INCLUDE_DELETED,
                AmityMessagePreviewSetting.MESSAGE_PREVIEW_NOT_INCLUDE_DELETED -> {
                    //get deleted subChannel's corresponding channel
                    event.subChannel.channelPublicId?.let { channelId ->
                        MessagePreviewRepository().getMessagePreviewByChannelId(channelId)
                            ?.let { channelMessagePreview ->
                                // if messagePreview of the channel is from the deleted subChannel, then refetch the channel
                                if (channelMessagePreview.subChannelId == event.subChannel.subChannelId) {
                                    ChannelRepository().fetchAndSave(event.subChannel.channelPublicId)
                                } else {
                                    Completable.complete()
                                }
                            }
                    }
                }
                else -> {
                    Completable.complete()
                }
            }
        } ?: Completable.complete()
    }

    /**
     * Only turns handling off; the event bus subscription and the settings subscription are not
     * disposed here.
     */
    override fun destroy() {
        isActive.set(false)
    }

    override fun establish(account: EkoAccount) {
        isActive.set(true)
        chatSettingsDisposable?.dispose()
        // distinctUntilChanged skips repeated identical settings, doOnNext refreshes the cache,
        // and subscribeOn moves the settings query onto the io scheduler.
        chatSettingsDisposable = GetChatSettingsUseCase()
            .execute()
            .distinctUntilChanged()
            .doOnNext {
                messagePreviewSetting = it.messagePreviewSetting()
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun handleTokenExpire() {
        isActive.set(false)
    }

    /**
     * Any state other than Established turns event handling off.
     */
    override fun onSessionStateChange(sessionState: SessionState) {
        if (sessionState == SessionState.Established) {
            isActive.set(true)
        } else {
            isActive.set(false)
        }
    }

}
