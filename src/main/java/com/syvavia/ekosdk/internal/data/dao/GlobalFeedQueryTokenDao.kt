/*
 * Reads and writes global feed paging tokens. queryToken runs a caller-built SQL query against the
 * table named by tableName, and insertToken replaces any stored token that has the same primary
 * key.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.syvavia.ekosdk.internal.data.model.GlobalFeedQueryTokenEntity

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class GlobalFeedQueryTokenDao : AmityPagingTokenDao<GlobalFeedQueryTokenEntity> {

    @RawQuery(observedEntities = [GlobalFeedQueryTokenEntity::class])
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<GlobalFeedQueryTokenEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertToken(token: GlobalFeedQueryTokenEntity): Completable

    override fun tableName() = "global_feed_query_token"
}
