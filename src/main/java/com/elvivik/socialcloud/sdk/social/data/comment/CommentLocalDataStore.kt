/*
 * Wraps the comment DAOs of the shared UserDatabase, offering paging sources, reactive streams,
 * Completable writes and a few blocking lookups for comments. Most reads and writes simply forward
 * to the DAO. The blocking helpers run a query inside CompletableRunner.execute and copy the
 * result into a local variable, which is returned once execute returns; where needed, they convert
 * entities to AmityComment models.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentDataTypeFilter
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentSortOption
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import unnamed.CompletableRunner

class CommentLocalDataStore {

  /**
   * Builds an Int-keyed PagingSource from the paging DAO, passing every filter and the sort option
   * through unchanged. A null parentId, isDeleted or dataTypeFilter is forwarded as null.
   */
  fun getCommentPagingSource(
    referenceId: String,
    referenceType: String,
    isFilterByParentId: Boolean,
    parentId: String?,
    isDeleted: Boolean?,
    sortOption: AmityCommentSortOption,
    dataTypeFilter: AmityCommentDataTypeFilter?
  ): PagingSource<Int, CommentEntity> {
    return UserDatabase.get()
      .commentPagingDao()
      .getCommentPagingSource(
        referenceId,
        referenceType,
        isFilterByParentId,
        parentId,
        isDeleted,
        sortOption,
        dataTypeFilter
      )
  }

  /**
   * fromAction defers the write until the Completable is subscribed to, so calling this method
   * alone saves nothing.
   */
  fun saveComments(comments: List<CommentEntity>): Completable =
    Completable.fromAction { UserDatabase.get().commentDao().save(comments) }

  fun deleteByReferenceId(referenceId: String): Completable =
    UserDatabase.get().commentDao().deleteByReferenceId(referenceId)

  /**
   * Unlike the Completable methods, this method and the next two run the DAO update immediately,
   * on the calling thread.
   */
  fun markDeletedBeforeCommentId(commentId: String) {
    UserDatabase.get().commentDao().markAllDeletedBeforeCommentId(commentId)
  }

  fun markDeletedAfterCommentId(commentId: String) {
    UserDatabase.get().commentDao().markAllDeletedAfterCommentId(commentId)
  }

  fun notifyParentComment(parentId: String) {
    UserDatabase.get().commentDao().updateComment(parentId)
  }

  fun observeComment(commentId: String): Flowable<CommentEntity> {
    return UserDatabase.get().commentDao().getById(commentId)
  }

  /**
   * Returns whatever the callable has assigned by the time execute returns, and null when no row
   * has this id.
   */
  fun getComment(commentId: String): CommentEntity? {
    var comment: CommentEntity? = null
    CompletableRunner.execute(Completable.fromCallable {
      val entity = UserDatabase.get().commentDao().getByIdNow(commentId)
      if (entity != null) {
        comment = entity
      }
    })
    return comment
  }

  fun getCommentByIds(postIds: List<String>): Flowable<List<CommentEntity>> {
    return UserDatabase.get().commentDao().getByCommentIds(postIds)
  }

  fun hardDelete(commentId: String): Completable {
    return UserDatabase.get()
      .commentDao().deleteById(commentId)
  }

  fun softDelete(commentId: String): Completable {
    return UserDatabase.get().commentDao().softDeleteById(commentId)
  }

  fun getLatestComment(
    referenceId: String,
    referenceType: String,
    parentId: String?,
    isDeleted: Boolean?,
    dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
    nonce: Int
  ): Flowable<CommentEntity> {
    // The key creator contributes only its hashCode, which is handed to the DAO query together
    // with nonce.
    return UserDatabase.get().commentDao().getLatestComment(
      referenceType,
      referenceId,
      parentId,
      isDeleted,
      dynamicQueryStreamKeyCreator.hashCode(),
      nonce
    )
  }

  /**
   * Queries the replies under parentId with the LAST_CREATED sort and maps each entity to an
   * AmityComment. Returns an empty list when none are found.
   */
  fun getLatestReplies(
    referenceType: String,
    referenceId: String,
    parentId: String
  ): List<AmityComment> {

    var commentsModel: List<AmityComment> = listOf()
    CompletableRunner.execute(Completable.fromCallable {
      val entities = UserDatabase.get()
        .commentDao()
        .getLatestReplies(
          parentId,
          referenceType,
          referenceId,
          AmityCommentSortOption.LAST_CREATED
        )
      if (entities.isNotEmpty()) {
        commentsModel = entities.map { comment ->
          CommentModelMapper().map(comment)
        }
      }
    })
    return commentsModel
  }

  /**
   * Follows the same pattern as getLatestReplies, but over the whole reference, with no parent or
   * sort argument.
   */
  fun getLatestComments(
    referenceType: String,
    referenceId: String
  ): List<AmityComment> {
    var commentsModel: List<AmityComment> = listOf()
    CompletableRunner.execute(Completable.fromCallable {
      val entities = UserDatabase.get()
        .commentDao()
        .getLatestComments(
          referenceType,
          referenceId
        )
      if (entities.isNotEmpty()) {
        commentsModel = entities.map { comment ->
          CommentModelMapper().map(comment)
        }
      }
    })
    return commentsModel
  }

  /**
   * Reports true only if getByIdNow found a row for this id during the execute call.
   */
  fun hasInLocal(commentId: String): Boolean {
    var hasInLocal = false
    CompletableRunner.execute(Completable.fromCallable {
      if (UserDatabase.get().commentDao().getByIdNow(commentId) != null) {
        hasInLocal = true
      }
    })
    return hasInLocal
  }
}
