/*
 * Describes one lineup entry, with a header, content, an optional logo and meta tags that supply
 * its configurator and link URLs.
 */
package app.model

import java.io.Serializable

data class LineUpDetail(
        val id: String,
        val slug: String,
        val title: String,
        val internalTitle: String,
        val locale: String,
        val active: Boolean,
        val carHeader: Header,
        val content: Content,
        val listingData: LineUpLogo?,
        val metadata: List<MetaTag>
) : Serializable {

    fun getConfiguratorUrl(): String? {
        return carHeader.url
    }

    fun getLinkUrl(): String {
        // Case-insensitive match on the first "og:url" tag; if no tag matches, this returns an
        // empty string rather than null.
        return metadata.firstOrNull { it.property.contentEquals("og:url", true) }?.content ?: ""
    }

    /**
     * As an inner class, each MetaTag holds a reference to an enclosing LineUpDetail.
     */
    inner class MetaTag(
            val property: String,
            val content: String
    ) : Serializable

    inner class LineUpLogo(
            val logo: String?,
            val mediaApp: LineupThumb?
    ) : Serializable
}
