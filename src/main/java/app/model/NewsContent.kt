/*
 * Describes a news item whose body blocks stay raw JSON, typed on demand through type and element.
 */
package app.model

import com.google.gson.Gson
import com.google.gson.JsonObject

data class NewsContent(
    val channel: String,
    val place: String,
    val excerpt: String,
    val thumb: NewsThumb,
    val isExternal: Boolean,
    val externalLink: String?,
    var blocks: List<JsonObject>,
){
    /**
     * Only BodyText blocks are decoded here. It returns null when type(i) finds no matching
     * TextBodyType.
     */
    fun element(i: Int): Placeholder? {
        val type = type(i) ?: return null
        val el = blocks[i]

        return when(type){
            TextBodyType.BodyText -> Gson().fromJson(el, BodyText::class.java)
        }
    }

    /**
     * An index out of range or an unmatched "type" field gives null. Otherwise this returns the
     * first case-insensitive match.
     */
    fun type(i: Int): TextBodyType?{
        val el = blocks.getOrNull(i)
        val type = el?.get("type")?.asString
        return TextBodyType.values().firstOrNull {it.type.equals(type, true)}
    }
}
