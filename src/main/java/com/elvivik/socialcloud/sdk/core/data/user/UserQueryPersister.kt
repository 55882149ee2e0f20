/*
 * Writes one user-list response to local storage as three chained saves: its files, then its
 * users, then flag records derived from the same user list.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import io.reactivex.rxjava3.core.Completable

internal class UserQueryPersister() : QueryPersister<EkoUserListDto>() {

    /**
     * Each andThen save starts only once the previous one completes; an error stops the chain,
     * skipping later saves.
     */
    override fun persist(dto: EkoUserListDto): Completable {
        return FileLocalDataStore().saveFiles(FileEntityMapper().map(dto.getFiles()))
            .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.getUsers())))
            .andThen(UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.getUsers())))
    }
}
