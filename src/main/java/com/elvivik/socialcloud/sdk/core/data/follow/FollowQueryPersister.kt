/*
 * Stores one page of follow query results in the local database.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.follow.count.FollowCountEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto

import io.reactivex.rxjava3.core.Completable

internal class FollowQueryPersister : QueryPersister<EkoFollowListDto>() {

    /**
     * All four mappings run eagerly when persist is called, but the saves are chained with
     * andThen, so once subscribed they write files, then users, then follows, then follow counts
     * in order. If any save fails, the later saves do not run and the Completable ends with that
     * error.
     */
    override fun persist(dto: EkoFollowListDto): Completable {
        val fileEntities = FileEntityMapper().map(dto.files)
        val userEntities = UserEntityMapper().map(dto.users)
        val followEntities = FollowEntityMapper().map(dto.follows)
        val followCountEntities = FollowCountEntityMapper().map(dto.followCounts)
        return FileLocalDataStore().saveFiles(fileEntities)
                .andThen(UserLocalDataStore().saveUsers(userEntities))
                .andThen(FollowLocalDataStore().saveFollow(followEntities))
                .andThen(FollowLocalDataStore().saveFollowCount(followCountEntities))
    }

}
