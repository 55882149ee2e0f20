/*
 * Pairs each reactable target kind with its id: each subclass fixes the reference type and passes
 * its id through, so callers name a post, comment or message without giving a type.
 */
package com.elvivik.socialcloud.sdk.api.core.reaction.reference

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType

sealed class AmityReactionReference(
    internal val referenceType: AmityReactionReferenceType,
    internal val referenceId: String
) {

    class POST(postId: String) : AmityReactionReference(AmityReactionReferenceType.POST, postId)

    class COMMENT(commentId: String) :
        AmityReactionReference(AmityReactionReferenceType.COMMENT, commentId)

    class MESSAGE(messageId: String) :
        AmityReactionReference(AmityReactionReferenceType.MESSAGE, messageId)
}
