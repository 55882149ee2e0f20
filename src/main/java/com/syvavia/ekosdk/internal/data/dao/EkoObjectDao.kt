/*
 * Generic Room base for EkoObject entities. insert replaces rows by primary key, update writes one
 * item at a time, and save merges a fresh list against stored copies fetched through getByIdsNow.
 * Subclasses override getByIdsNow, getByIdNow and getExpiration.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

import com.syvavia.ekosdk.EkoObject

import org.apache.commons.lang3.NotImplementedException
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * All EntityType need to extend EkoObject.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
abstract class EkoObjectDao<EntityType : EkoObject> {

    /**
     * Ids not yet stored are inserted. Stored ids are updated only when the fresh updatedAt equals
     * or follows the stored one, and an older or null updatedAt is dropped; e.g. stored 10:00 and
     * fresh 09:59 is skipped. Every kept item gets expiresAt = now plus getExpiration(), which is
     * one minute by default.
     */
    fun save(freshList: List<EntityType>) {
        val ids = freshList.map { it.getId() }
        // The default getByIdsNow returns an empty list, so every item then counts as not cached
        // and goes through insert.
        val oldVersionMap = getByIdsNow(ids).associateBy { it.getId() }
        val notCachedYet = mutableListOf<EntityType>()
        val validUpdate = mutableListOf<EntityType>()
        freshList.forEach {
            val key = it.getId()
            val oldVersion = oldVersionMap[key]
            val validExpiresAt = DateTime.now().plus(getExpiration())
            if (!oldVersionMap.containsKey(key)) {
                it.expiresAt = validExpiresAt
                notCachedYet.add(it)
            } else {
                if (it.updatedAt != null && (it.updatedAt.isAfter(oldVersion?.updatedAt) || it.updatedAt.isEqual(oldVersion?.updatedAt))) {
                   it.expiresAt = validExpiresAt
                    validUpdate.add(it)
                }
            }
        }
        if (notCachedYet.isNotEmpty()) {
            insert(notCachedYet)
        }
        if (validUpdate.isNotEmpty()) {
            update(validUpdate)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertImpl(`object`: EntityType)

    @Transaction
    open fun insert(`object`: EntityType) {
        insertImpl(`object`)
    }

    @Update
    abstract fun updateImpl(`object`: EntityType)

    @Transaction
    open fun update(`object`: EntityType) {
        updateImpl(`object`)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertImpl(objects: List<EntityType>)

    /**
     * insert always replaces. use 'save()' as insertOrUpdate
     */
    @Transaction
    @Deprecated("insert always replaces. use 'save()' as insertOrUpdate")
    open fun insert(objects: List<EntityType>) {
        insertImpl(objects)
    }

    open fun update(objects: List<EntityType>) {
        // Updates one item at a time so a subclass's single-item update override runs for each
        // element.
        objects.forEach {
            update(it)
        }
    }

    @Delete
    abstract fun delete(`object`: EntityType)

    @Delete
    abstract fun delete(objects: List<EntityType>)

    abstract fun deleteAll()

    open fun getByIdNow(id: String): EntityType? {
        // Subclasses that look up single rows must override this, because the default throws.
        throw NotImplementedException("%s not implemented getByIdNow() yet.".format(javaClass.name))
    }

    open fun getByIdsNow(ids: List<String>): List<EntityType> {
        return listOf()
    }

    open fun getExpiration(): Duration {
        return Duration.standardMinutes(1)
    }

}
