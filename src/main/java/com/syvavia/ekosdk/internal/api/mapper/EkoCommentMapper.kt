/*
 * Maps a comment DTO to a CommentEntity and decides which copy wins when the comment is already
 * stored. map copies each DTO field onto a fresh entity, and update keeps whichever entity has the
 * later updatedAt.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto
import com.syvavia.ekosdk.internal.entity.CommentEntity

internal interface EkoCommentMapper : EkoObjectMapper<EkoCommentDto, CommentEntity> {
    override fun update(objectOnDisk: CommentEntity, objectToSave: CommentEntity): CommentEntity {
        // An equal timestamp counts as newer, so a re-sent comment replaces the stored one. Disk
        // 10:00 with incoming 10:00 keeps incoming; incoming 09:59 against disk 10:00 keeps disk.
        return if (objectToSave.updatedAt.isAfter(objectOnDisk.updatedAt) ||
            objectToSave.updatedAt.isEqual(objectOnDisk.updatedAt)
        ) {
            objectToSave
        } else {
            objectOnDisk
        }
    }

    companion object {
        val MAPPER: EkoCommentMapper = object : EkoCommentMapper {

            override fun map(dto: EkoCommentDto): CommentEntity {
                return CommentEntity().apply {
                    commentId = dto.commentId
                    path = dto.path
                    referenceType = dto.referenceType
                    referenceId = dto.referenceId
                    userId = dto.userId
                    parentId = dto.parentId
                    rootId = dto.rootId
                    dataType = dto.dataType
                    dataTypes = dto.dataTypes
                    data = dto.data
                    attachments = dto.attachments
                    metadata = dto.metaData
                    childrenNumber = dto.childrenNumber
                    flagCount = dto.flagCount
                    reactionCount = dto.reactionCount
                    reactions = dto.reactions
                    isDeleted = dto.deleted
                    editedAt = dto.editedAt
                    createdAt = dto.createdAt
                    updatedAt = dto.updatedAt
                    segmentNumber = dto.segmentNumber
                    // Mentionees are assigned only when present, so a missing list leaves the
                    // entity's default in place.
                    dto.mentionees?.let { mentionees = it }
                }
            }
        }
    }
}
