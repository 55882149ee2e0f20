/*
 * A Room row listing a trending community by its id alone; that id serves as both primary key and
 * identity.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

@Entity(primaryKeys = ["communityId"], tableName = "trending_community")
data class TrendingCommunityEntity(
        var communityId: String
) : EkoObject() {
    override fun getId(): String {
        return communityId
    }
}
