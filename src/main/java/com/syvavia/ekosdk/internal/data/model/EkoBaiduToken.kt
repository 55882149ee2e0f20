/*
 * Room row holding a Baidu push token together with its userId, channelId and the apiKey it was
 * made with. Every instance gets the same fixed id, so the baidu_token table holds at most one
 * row.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.common.base.Objects

@Entity(tableName = "baidu_token")
class EkoBaiduToken(
    val apiKey: String
) {
    /**
     * The id is fixed, not a constructor argument, so all instances share one key.
     */
    @PrimaryKey
    var id = "SINGLETON_BAIDU_TOKEN"

    var token : String? = null
    var userId : String? = null
    var channelId : String? = null

    /**
     * Compares id, token, userId, channelId and apiKey, so a change to any one of them makes two
     * instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        if (other.javaClass != EkoBaiduToken::class.java) return false
        other as EkoBaiduToken
        return id == other.id
                && token == other.token
                && userId == other.userId
                && channelId == other.channelId
                && apiKey == other.apiKey

    }

    override fun hashCode(): Int {
        return Objects.hashCode(
            id,
            token,
            userId,
            channelId,
            apiKey
        )
    }
}
