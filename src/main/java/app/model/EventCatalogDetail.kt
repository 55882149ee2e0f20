/*
 * Models an event catalog entry whose content resolves a raw enquiry type to a route and whose
 * thumb yields an image URL.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class EventCatalogDetail(
    val title: String?,
    val slug: String?,
    val content: Content?,
    val tags: List<EventCatalogTag>?
) {
    enum class EnquiryType(val value: String) {
        Event("event"),
        Racing("racing-activity"),
        Unknown("");

        companion object {
            /**
             * Matches value exactly and case-sensitively; null or any unlisted string falls back
             * to Unknown.
             */
            fun fromValue(value: String?): EnquiryType {
                return values().find { it.value == value } ?: Unknown
            }
        }

        fun getRoute(): String {
            return when (this) {
                Event -> "eventEnquiry"
                Racing -> "racingEnquiry"
                Unknown -> ""
            }
        }
    }

    data class Content(
        val thumb: NewsThumb?,
        @SerializedName("enquiryType")
        private val rawEnquiryType: String?,
        var blocks: List<com.google.gson.JsonObject>,
    ) {
        /**
         * Parsed on each call from the serialized enquiryType field, so "racing-activity" gives
         * Racing.
         */
        fun getEnquiryType(): EnquiryType {
            return EnquiryType.fromValue(rawEnquiryType)
        }
    }

    /**
     * Returns null when content or thumb is null; if both image ids are null or empty, the
     * identifier becomes empty.
     */
    fun getImageUrl(): String? {
        return content?.thumb?.let { thumb ->
            // Prefer the portrait image, fall back to the landscape one
            val identifier = (if (!thumb.portrait.id.isNullOrEmpty())
                thumb.portrait.id
            else thumb.landscape.id) ?: ""
            "https://cdn.vendor.example/cms/network/media/" + identifier + "/img/resize/" + identifier
        }
    }
}
