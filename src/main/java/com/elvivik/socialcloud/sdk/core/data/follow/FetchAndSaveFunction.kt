/*
 * Persists the follow info fetched by FollowRepository.fetchAndSave through FollowQueryPersister
 * and completes when that write completes, with no count handling.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object FetchAndSaveFunction : Function<EkoFollowListDto, CompletableSource> {

    override fun apply(followListDto: EkoFollowListDto): CompletableSource {
        return FollowQueryPersister().persist(followListDto)
    }
}
