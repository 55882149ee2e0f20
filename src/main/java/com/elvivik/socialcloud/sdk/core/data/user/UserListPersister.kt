/*
 * Stores a user query response in three chained writes: files, then users, then user flags. With
 * andThen each write starts only after the previous one completes, and an error stops the rest;
 * the mappers run when persist is called.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoUserQueryDto
import io.reactivex.rxjava3.core.Completable

internal class UserListPersister: QueryPersister<EkoUserQueryDto>() {

    override fun persist(dto: EkoUserQueryDto): Completable {

        return FileLocalDataStore()
            .saveFiles(FileEntityMapper().map(dto.files))
            .andThen(
                UserLocalDataStore()
                     .saveUsers(UserEntityMapper().map(dto.users))
            )
            .andThen(UserFlagLocalDataStore().
                 saveFlags(UserFlagEntityMapper().map(dto.users))
            )
    }
}
