/*
 * Models an event-catalog detail that can be passed as a Parcelable. Its Content holds a
 * thumbnail, a raw enquiry-type string that is mapped to an EnquiryType and its route, and a list
 * of Gson JSON blocks. Content uses its own Parceler, which writes the blocks as a single JSON
 * string and reads them back in the same field order.
 */
package it.renrodex.myferrari.model.event_catalog

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import it.renrodex.myferrari.core.NetworkAsset
import it.renrodex.myferrari.core.json.JsonModule
import it.renrodex.myferrari.extension.readParcelObject
import it.renrodex.myferrari.extension.writeParcelObject
import it.renrodex.myferrari.model.utils.NewsThumb

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventCatalogDetail(
    val title: String?,
    val slug: String?,
    val content: Content?,
    val tags: List<EventCatalogTag>?
): Parcelable {

    enum class EnquiryType(val value: String) {
        Event("event"),
        Racing("racing-activity"),
        /**
         * Unknown is returned for any value, null included, that matches no other entry, and its
         * route is empty.
         */
        Unknown("");
        val route: String
            get() = when(this) {
                Event -> "eventEnquiry"
                Racing -> "racingEnquiry"
                else -> ""
            }
        companion object {
            fun fromValue(value: String?): EnquiryType {
                // The match is exact and case-sensitive, so "Event" gives Unknown.
                return values().firstOrNull { it.value == value } ?: Unknown
            }
        }
    }

    /**
     * Prefers a non-empty portrait id. Otherwise it falls back to the landscape id, which may be
     * missing. The result is null only when content or thumb is null.
     */
    val imageUrl: String?
        get() {
            val thumb = content?.thumb ?: return null
            val portraitAssetId = thumb.portrait?.id
            if (!portraitAssetId.isNullOrEmpty()) {
                return NetworkAsset.imageUrlForId(portraitAssetId)
            }

            val landscapeAssetId = thumb.landscape?.id
            return NetworkAsset.imageUrlForId(landscapeAssetId ?: "")
        }


    @Parcelize
    data class Content(
        val thumb: NewsThumb?,
        @SerializedName("enquiryType")
        private val rawEnquiryType: String?,
        var blocks: List<JsonObject>
    ): Parcelable {
        val enquiryType: EnquiryType
            get() = EnquiryType.fromValue(rawEnquiryType)

        // Blocks are parcelled as a Gson JSON string
        private companion object : Parceler<Content> {
            // The fields are written in the order thumb, enquiry type, blocks, and create must
            // read them in that same order.
            override fun Content.write(parcel: Parcel, flags: Int) {
                val gson = JsonModule.provideGson()

                parcel.writeParcelObject(thumb)
                parcel.writeString(rawEnquiryType)
                val modelsJson = gson.toJson(blocks)
                parcel.writeString(modelsJson)
            }

            override fun create(parcel: Parcel): Content {
                val gson = JsonModule.provideGson()
                // A TypeToken keeps the List element type that erasure would lose, so Gson
                // rebuilds JsonObject items.
                val jsonListType = object : TypeToken<List<JsonObject>>() {}.type

                return Content(
                    parcel.readParcelObject(NewsThumb::class.java),
                    parcel.readString(),
                    gson.fromJson(parcel.readString(),jsonListType)
                )
            }

        }
    }
}
