/*
 * Writes a category list response into the local cache. Files are saved before categories, and
 * andThen starts the category save only after the file save completes, so a file save error skips
 * the category save.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryListDto
import io.reactivex.rxjava3.core.Completable

internal class CategoryQueryPersister : QueryPersister<EkoCommunityCategoryListDto>() {

    override fun persist(dto: EkoCommunityCategoryListDto): Completable {
        return FileLocalDataStore()
            .saveFiles(FileEntityMapper().map(dto.files))
            .andThen(
                CategoryLocalDataStore().saveCategories(
                    CategoryEntityMapper().map(dto.results)
                )
            )
    }
}
