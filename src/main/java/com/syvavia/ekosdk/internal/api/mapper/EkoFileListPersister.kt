/*
 * Saves a list of file DTOs by mapping them with EkoFileMapper and writing them through the file
 * DAO inside one database transaction.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoFileDto
import com.syvavia.ekosdk.internal.data.UserDatabase

internal object EkoFileListPersister : EkoObjectPersister() {

    @JvmStatic
    fun persist(dtoList: List<EkoFileDto>?) {
        val database = UserDatabase.get()
        database.runInTransaction(
            Runnable { persistChanges(dtoList, EkoFileMapper.MAPPER, database.fileDao()) }
        )
    }

}
