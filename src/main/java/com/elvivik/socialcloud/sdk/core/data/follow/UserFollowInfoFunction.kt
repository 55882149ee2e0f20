/*
 * Persists the user follow info fetched in FollowRepository.getUserFollowInfo; its completion lets
 * that method switch to observing the cached relationship and counts.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object UserFollowInfoFunction : Function<EkoFollowListDto, CompletableSource> {

    override fun apply(followListDto: EkoFollowListDto): CompletableSource {
        return FollowQueryPersister().persist(followListDto)
    }
}
