/*
 * Runs the story-creation sequence shared by all file types: it creates a local file and a local
 * story under one generated id, then updates the target's local expiry. It then uploads the file
 * and, on success, creates the remote story and updates the target's expiry from it. The steps run
 * strictly in order through andThen chains, so the upload starts only after both local records
 * exist. Upload and remote-creation failures go through publishError, which marks the local story
 * FAILED, refreshes the local expiry and then fails the returned Completable.
 */
package com.elvivik.socialcloud.sdk.social.domain.story.create

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.file.AmityFileInfo
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadResult
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.social.data.story.StoryRepository
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

internal interface CreateStoryUseCase {

    fun <T : AmityFileInfo> createStory(
        targetType: AmityStory.TargetType,
        targetId: String,
        createLocalFile: (String) -> Completable,
        createLocalStory: (String) -> Completable,
        uploadFile: (String) -> Flowable<AmityUploadResult<T>>,
        createRemoteStory: (String, String) -> Single<String>
    ): Completable {
        // The id is generated when createStory is called, not on subscription, so subscribing to
        // the returned Completable again reuses the same id.
        val uniqueId = StoryRepository().generateUniqueId()
        return createLocalFile(uniqueId)
            .andThen(createLocalStory(uniqueId))
            .andThen(Completable.defer {
                // defer delays the getStoryNow lookup until createLocalStory has completed;
                // without it, the lookup would run while the chain is being built and could pass
                // null as the expiry.
                StoryTargetRepository().updateStoryTargetLocalLastStoryExpiresAt(
                    targetType,
                    targetId,
                    StoryRepository().getStoryNow(uniqueId)?.expiresAt
                )
            })
            .andThen(
                uploadFile(uniqueId)
                    .lastOrError()
                    .flatMapCompletable { uploadResult ->
                        when (uploadResult) {
                            is AmityUploadResult.COMPLETE -> {
                                // Only COMPLETE carries a file. Its fileId links the remote story
                                // to the upload, and the storyId emitted afterwards is used to
                                // read the new story's expiry.
                                createRemoteStory(uniqueId, uploadResult.file.fileId)
                                    .flatMapCompletable { storyId ->
                                        Completable.defer {
                                            StoryTargetRepository().updateStoryTargetLastStoryExpiresAt(
                                                targetType,
                                                targetId,
                                                StoryRepository().getStoryNow(storyId)?.expiresAt
                                            )
                                        }
                                    }
                                    .onErrorResumeNext { throwable ->
                                        val exception = (throwable as? AmityException)
                                            ?: AmityException.create(
                                                "story creation error",
                                                null,
                                                AmityError.UNKNOWN
                                            )
                                        // Errors from creating the remote story or updating its
                                        // target that are not AmityExceptions are wrapped as
                                        // UNKNOWN, so publishError always receives an
                                        // AmityException.
                                        publishError(targetType, targetId, uniqueId, exception)
                                    }
                            }
                            is AmityUploadResult.ERROR -> {
                                publishError(targetType, targetId, uniqueId, uploadResult.error)
                            }
                            else -> {
                                // Any final upload result other than COMPLETE or ERROR is treated
                                // as a failure.
                                publishError(
                                    targetType, targetId, uniqueId,
                                    AmityException.create("story upload error", null, AmityError.UNKNOWN)
                                )
                            }
                        }
                    }
            )
    }

    /**
     * Always ends in an error: it emits the given exception after the FAILED state and the local
     * expiry are written, or emits the error of whichever of those writes fails first.
     */
    private fun publishError(
        targetType: AmityStory.TargetType,
        targetId: String,
        uniqueId: String,
        exception: AmityException
    ): Completable = StoryRepository()
        .updateStorySyncState(
            uniqueId,
            AmityStory.State.FAILED
        )
        .andThen(Completable.defer {
            // Deferred for the same reason as above, so the story is read only after its state
            // change to FAILED has completed.
            StoryTargetRepository().updateStoryTargetLocalLastStoryExpiresAt(
                targetType,
                targetId,
                StoryRepository().getStoryNow(uniqueId)?.expiresAt
            )
        })
        .andThen(Completable.error(exception))
}
