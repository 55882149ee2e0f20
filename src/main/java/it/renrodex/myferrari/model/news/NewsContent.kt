/*
 * Holds a news item's metadata and keeps its content blocks as raw JSON objects. element() turns a
 * block into a typed value on demand by matching its "type" field against NewsBlockType. A custom
 * Parceler writes the block list as one JSON string and reads every field back in write order.
 */
package it.renrodex.myferrari.model.news

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import it.renrodex.myferrari.core.json.JsonModule
import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.readParcelObject
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.extension.writeParcelObject
import it.renrodex.myferrari.model.utils.NewsThumb
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsContent(
    val channel : String,
    val place : String,
    val excerpt : String?,
    val thumb : NewsThumb?,
    val isExternal:Boolean,
    val externalLink:String?,
    var blocks:List<JsonObject> //kept as JsonObject so each block can be deserialized later, depending on its "type" field
) : Parcelable
{

    /*
    Get the type of the news element at the specified position of this.blocks.
    Returns null when there is no block at that position, it has no type, or its type matches no NewsBlockType.
     */
    fun type(position:Int): NewsBlockType?{
        // Safe calls make an out-of-range position or an absent "type" field yield null instead of
        // throwing. Matching ignores case, so "bodytext" maps to BodyText.
        return blocks.getOrNull(position)?.
        get("type")?.
        asString?.
        let { type->
            NewsBlockType.values().find { it.type.equals(type,ignoreCase = true) }
        }
    }

    fun element(position: Int):NewsBlock?{
        // type() already confirmed the position exists, so blocks[position] stays in range.
        // Decoding uses a fresh plain Gson rather than JsonModule's.
        return type(position)?.let {
            when(it){
                NewsBlockType.BodyText ->Gson().fromJson(blocks[position], BodyText::class.java)
            }
        }
    }


    private companion object : Parceler<NewsContent> {
        override fun create(parcel: Parcel): NewsContent {

            val gson = JsonModule.provideGson()

            // The TypeToken keeps the generic List<JsonObject> type that erasure would drop.
            val  newsBlockListType =object : TypeToken<List<JsonObject>>() {}.type

            // Reads must mirror write()'s order exactly, or every later field is misread.
            return NewsContent(
                channel = parcel.readString() ?: "",
                place = parcel.readString() ?: "",
                excerpt = parcel.readString() ?: "",
                thumb = parcel.readParcelObject(NewsThumb::class.java),
                isExternal = parcel.readBool(),
                externalLink = parcel.readString(),
                blocks = gson.fromJson(parcel.readString(),newsBlockListType)
            )
        }

        override fun NewsContent.write(parcel: Parcel, flags: Int) {

            val gson = JsonModule.provideGson()

            parcel.writeString(channel)
            parcel.writeString(place)
            parcel.writeString(excerpt)
            parcel.writeParcelObject(thumb)
            parcel.writeBool(isExternal)
            parcel.writeString(externalLink)
            // Blocks travel as a single JSON string that create() parses back.
            parcel.writeString(gson.toJson(blocks))

        }
    }
}
