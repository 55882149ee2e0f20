package app.model

data class EventCatalogItem(
    val title: String?,
    val slug: String,
    val content: Content?,
    val tags: List<EventCatalogTag>?
) {
    data class Content(
        val sort: Int?,
        val thumb: NewsThumb?
    )
    // Prefers the portrait image and falls back to the landscape one; null without a thumbnail.
    fun getImageUrl(): String? {
        /**
         * Missing content or thumb yields null before any URL is built.
         */
        val thumb = content?.thumb ?: return null
        val portrait = thumb.portrait.id
        /**
         * An empty portrait id counts as missing. Both branches share one base path, so portrait
         * "abc" gives ".../media/img/resize/abc".
         */
        return if (!portrait.isNullOrEmpty()) {
            "https://cdn.brand.example/cms/network/media/img/resize/" + portrait
        } else {
            val landscape = thumb.landscape.id
            "https://cdn.brand.example/cms/network/media/img/resize/" + (landscape ?: "")
        }
    }
}
