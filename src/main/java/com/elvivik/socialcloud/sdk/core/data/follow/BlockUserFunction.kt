/*
 * Turns a block-user response into a Completable that persists it through FollowQueryPersister; no
 * cached counts are adjusted afterwards.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object BlockUserFunction : Function<EkoFollowQueryDto, CompletableSource> {

    override fun apply(followQueryDto: EkoFollowQueryDto): CompletableSource {
        return FollowQueryPersister().persist(followQueryDto)
    }
}
