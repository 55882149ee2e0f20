/*
 * Copies every field of comment DTOs received from the API onto new CommentEntity objects for
 * local storage, field by field and with no conversion. The public list overload maps each
 * element, in order, through the private single-item overload.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto
import com.syvavia.ekosdk.internal.entity.CommentEntity

class CommentEntityMapper : EntityMapper<EkoCommentDto, CommentEntity>() {
  override fun map(list: List<EkoCommentDto>): List<CommentEntity> {
    return list.map { map(it) }
  }

  private fun map(dto: EkoCommentDto) = CommentEntity().also {
    it.commentId = dto.commentId
    it.path = dto.path
    it.referenceType = dto.referenceType
    it.referenceId = dto.referenceId
    it.userId = dto.userId
    it.parentId = dto.parentId
    it.rootId = dto.rootId
    it.dataType = dto.dataType
    it.data = dto.data
    it.metadata = dto.metaData
    it.childrenNumber = dto.childrenNumber
    it.flagCount = dto.flagCount
    it.reactionCount = dto.reactionCount
    it.reactions = dto.reactions
    it.deleted = dto.deleted
    it.editedAt = dto.editedAt
    it.dataTypes = dto.dataTypes
    it.attachments = dto.attachments
    it.segmentNumber = dto.segmentNumber
    it.targetType = dto.targetType
    it.targetId = dto.targetId
    it.createdAt = dto.createdAt
    it.updatedAt = dto.updatedAt
    // Mentionees are assigned only when the DTO carries them, so a null value leaves the entity's
    // default in place rather than overwriting it with null.
    dto.mentionees?.let { me -> it.mentionees = me }
  }
}
