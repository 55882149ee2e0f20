/*
 * Builds display values for a line-up detail screen from the content blocks held by a
 * LineUpDetailRequest. Each getter rescans request.details.content on every read, matching block
 * types by index with content.type(i) and casting content.element(i), so nothing is cached and
 * every content-derived value is null while details is null. LineUpData groups the editorial data
 * with the intro and a hero video or image, and LineUpEmission wraps the first group or media
 * block with the link and listing data. Both nested classes build image URLs by appending media
 * ids to a fixed resize path.
 */
package app.viewmodel

import app.model.ArticleSection
import app.model.ContentBlock
import app.model.CoverPlayer
import app.model.EditorialData
import app.model.EditorialMedia
import app.model.EditorialMediaType
import app.model.FullImage
import app.model.FullVideo
import app.model.Intro
import app.model.LineUpDetail
import app.model.LineUpItem
import app.model.LineupThumb2
import it.renrodex.myferrari.model.requests.LineUpDetailRequest
import java.io.Serializable

data class LineUpDetailViewModel(val lineUp: LineUpItem) : Serializable {
    /**
     * Built from the line-up slug; every getter below reads request.details, so replacing or
     * filling this request changes all derived values.
     */
    var request = LineUpDetailRequest(lineUp.slug)


    /**
     * The first CoverPlayer-typed block decides the result: if its cast fails, the getter returns
     * null without checking later blocks.
     */
    val coverPlayer: CoverPlayer?
        get() {
            request.details?.run {
                content.blocks.forEachIndexed { i, _ ->
                    if (content.type(i) == EditorialMediaType.CoverPlayer) {
                        return content.element(i) as? CoverPlayer
                    }
                }
            }
            return null
        }

    /**
     * Scans all blocks, so when a type repeats the last block wins; returns null without an
     * EditorialData block, even if a video or image exists.
     */
    val data: LineUpData?
        get() {
            var data: EditorialData? = null
            var video: FullVideo? = null
            var image: FullImage? = null
            request.details?.run {
                content.blocks.forEachIndexed { i, _ ->
                    when (content.type(i)) {
                        EditorialMediaType.EditorialData -> data = content.element(i) as? EditorialData
                        EditorialMediaType.FullVideo -> video = content.element(i) as? FullVideo
                        EditorialMediaType.FullImage -> image = content.element(i) as? FullImage
                        else -> { }
                    }
                }
            }

            // The intro comes from a separate scan through the intro getter.
            return data?.run { LineUpData(this, intro, video, image) }
        }


    val intro: Intro?
        get() {
            request.details?.run {
                content.blocks.forEachIndexed { i, _ ->
                    if (content.type(i) == EditorialMediaType.Intro) {
                        return content.element(i) as? Intro
                    }
                }
            }
            return null
        }

    /**
     * Only the first EditorialGroups block or the first castable EditorialMedia block is used,
     * whichever comes first.
     */
    val emission: LineUpEmission?
        get() {
            request.details?.run details@{
                content.blocks.forEachIndexed{i, _ ->
                    if(content.type(i) == EditorialMediaType.EditorialGroups) {
                        val data = content.element(i) as? ArticleSection
                        // With no link, the link falls back to an empty string.
                        val link = request.details?.linkUrl ?: ""
                        val listingData = this@details.listingData
                        return LineUpEmission(data, link, null, listingData)
                    }
                    else if( content.type(i) == EditorialMediaType.EditorialMedia){
                        val editorialMedia = content.element(i) as? EditorialMedia

                        // a missing media block does not end the search
                        editorialMedia?.run {
                            // Repackages the media fields as an ArticleSection with an empty list,
                            // so both branches give LineUpEmission the same shape, plus the media
                            // thumbnail.
                            val data = ArticleSection(title, slug, text, listOf(), focusOn)
                            val link = request.details?.linkUrl ?: ""
                            val listingData = this@details.listingData
                            val emissionsImage = mediaContent.media
                            return LineUpEmission(data, link, emissionsImage, listingData)
                        }
                    }
                }
            }
            return null
        }



    val configuratorUrl: String?
        get() = request.details?.carHeader?.url

    val title: String?
        get() = request.details?.title

    val logoUrl: String?
        get() = request.details?.listingData?.logo?.run { "https://cdn.example/cms/network/media//img/resize/$this" }

    /**
     * Enquiries are shown only when the line-up carries a model code.
     */
    val shouldShowEnquries: Boolean
        get() = lineUp.modelCode != null


    val linkUrl: String?
        get() = request.details?.linkUrl?.run { "https://cdn.example/cms/network/media//img/resize/$this" }

    val shouldShowActions: Boolean
        get() = configuratorUrl != null || shouldShowEnquries


    data class LineUpData(
            val data: EditorialData?,
            val intro: Intro?,
            val fullVideo: FullVideo?,
            val fullImage: FullImage?
    ) : ContentBlock() {

        /**
         * Returns value joined to unit, then the label, for example value "320" and unit "km/h"
         * give ("320km/h", label); an out-of-range index gives null through getOrNull.
         */
        fun dataItem(i: Int): Pair<String, String>? {
            return data?.dataContent?.run {
                getOrNull(i)?.run {
                    Pair(value + unit, label)
                }
            }
        }

        val imageUrl: String?
            get() {
                // Image priority is video media, then image media, then intro media.
                val media = fullVideo?.media ?: (fullImage?.media
                        ?: (intro?.media))
                return media?.run { imageUrl }
            }

        private val LineupThumb2.imageUrl: String
            get() {
                // Uses the portrait id when it is non-empty, otherwise the landscape id; if both
                // are missing the URL ends at the bare path.
                val id = when {
                    portraitMedium.id?.isNotEmpty() ?: false -> portraitMedium.id ?: ""
                    else -> landscapeBig.id ?: ""
                }

                return "https://cdn.example/cms/network/media//img/resize/$id"
            }
    }

    data class LineUpEmission(
            val data: ArticleSection?,
            val link: String,
            val emissions: LineupThumb2?,
            val listingData: LineUpDetail.LineUpLogo?
    ) : ContentBlock() {

        /**
         * Only the landscapeBig thumbnail is used here.
         */
        val emissionsImageUrl: String?
            get() {
                emissions?.run {
                    return landscapeBig?.run{
                        id?.run{ "https://cdn.example/cms/network/media//img/resize/$this" }
                    }
                }
                return null
            }

        val body: String?
            get() {
                data?.run{
                    return text
                }
                return null
            }

        /**
         * Built from the transparent media id in the listing data's app media.
         */
        val carUrl: String?
            get() {
                listingData?.mediaApp?.transparent?.run{
                    return id?.run{ "https://cdn.example/cms/network/media//img/resize/$this" }
                }
                return null
            }
    }



}
