/*
 * Models a parcelable line-up detail page and derives its screen sections from the page's content
 * blocks. Each derived getter walks content.blocks by index, reads content.type(index) to choose a
 * BlockType and casts content.element(index) to the matching block class. The getters depend on
 * type(index) agreeing with the element's class. The nested classes hold those results and turn
 * image ids into URLs through NetworkAsset.imageUrlForId. No derived value is cached, so each read
 * rescans the blocks.
 */
package it.renrodex.myferrari.model.line_up

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import it.renrodex.myferrari.core.NetworkAsset
import it.renrodex.myferrari.model.utils.LineupMobileThumb
import it.renrodex.myferrari.model.utils.LineupThumb

const val urlProperty = "og:url"

@Parcelize
data class LineUpDetail(
    val id: String,
    val slug: String,
    val title: String,
    val internalTitle: String,
    val locale: String,
    val active: Boolean,
    val carHeader: Header,
    val content: Content,
    val listingData: ListingData?,
    val metadata: List<Metadata>
) : Parcelable {

    /**
     * Resolves the og:url metadata content through the image URL helper.
     */
    @IgnoredOnParcel
    val linkNetworkUrl: String
        get() = NetworkAsset.imageUrlForId(linkUrl)

    // Content of the "og:url" metadata entry, or an empty string when missing
    @IgnoredOnParcel
    val linkUrl: String
        get() = metadata.firstOrNull { it.property.equals("og:url", ignoreCase = true) }?.content
            ?: ""

    /**
     * Taken straight from the car header, so it is null when the header has no URL.
     */
    @IgnoredOnParcel
    val configuratorUrl: String?
        get() = carHeader.url

    // Built only when an editorial data block is present
    @IgnoredOnParcel
    val data: LineUpData?
        get() {
            // These are vars because the loop below assigns them, and a later block of the same
            // type replaces an earlier one.
            var dataItem: EditorialData? = null
            var fullVideoItem: FullVideo? = null
            var fullImageItem: FullImage? = null

            // Every block is visited, so the last EditorialData, FullVideo and FullImage win,
            // while intro is the first Intro block.
            content.blocks.forEachIndexed { index, _ ->
                if (content.type(index) == BlockType.EditorialData) {
                    dataItem = content.element(index) as EditorialData
                } else if (content.type(index) == BlockType.FullVideo) {
                    fullVideoItem = content.element(index) as FullVideo
                } else if (content.type(index) == BlockType.FullImage) {
                    fullImageItem = content.element(index) as FullImage
                }
            }
            // The !! is needed because a captured var cannot be smart-cast, and it is only reached
            // after the null check.
            return if (dataItem != null) LineUpData(
                dataItem!!,
                intro,
                fullVideoItem,
                fullImageItem
            ) else null
        }

    // First editorial groups or editorial media block, whichever comes first
    @IgnoredOnParcel
    val emission: LineUpEmission?
        get() {
            // Returns at the first block of either type, so block order decides which kind of
            // emission is built.
            content.blocks.forEachIndexed { index, _ ->
                if (content.type(index) == BlockType.EditorialGroups) {
                    return LineUpEmission(
                        content.element(index) as? EditorialGroups,
                        linkUrl,
                        null,
                        listingData
                    )
                } else if (content.type(index) == BlockType.EditorialMedia) {
                    // An EditorialMedia-typed block whose element is some other class matches no
                    // branch, and the scan goes on.
                    when (val item = content.element(index)) {
                        is EditorialMedia -> {
                            // Wraps the media block as groups with an empty list, so callers read
                            // title, text and focusOn the same way.
                            val editorialGroupsItem = EditorialGroups(
                                item.title,
                                item.slug,
                                item.text,
                                listOf(),
                                item.focusOn
                            )
                            return LineUpEmission(
                                editorialGroupsItem,
                                linkUrl,
                                item.mediaContent.media,
                                listingData
                            )
                        }
                    }
                }
            }
            // Reached when there is no groups block and no media block that matches its class.
            return null
        }

    @IgnoredOnParcel
    val intro: Intro?
        get() {
            // Returns the first Intro block, and the hard cast throws if that element is some
            // other class.
            content.blocks.forEachIndexed { index, _ ->
                if (content.type(index) == BlockType.Intro) {
                    return content.element(index) as Intro
                }
            }
            return null
        }

    /**
     * Returns at the first CoverPlayer-typed block; the safe cast yields null instead of searching
     * further.
     */
    @IgnoredOnParcel
    val coverPlayer: CoverPlayer?
        get() {
            content.blocks.forEachIndexed { index, _ ->
                if (content.type(index) == BlockType.CoverPlayer) {
                    return content.element(index) as? CoverPlayer
                }
            }
            return null
        }

    /**
     * Editorial data block together with the page's intro and any full video and image blocks.
     */
    @Parcelize
    data class LineUpData(
        val data: EditorialData?,
        val intro: Intro?,
        val fullVideo: FullVideo?,
        val fullImage: FullImage?
    ) : Block() {

        /**
         * Returns null when data or its content list is null, or when position is out of range.
         */
        fun dataItem(position: Int): Pair<String, String>? {
            // Value and unit are joined with no separator: value "3.9" and unit "s" give "3.9s"
            // paired with the label.
            return data?.dataContent?.getOrNull(position)?.run {
                this.value + this.unit to label
            }
        }

        @IgnoredOnParcel
        val imageUrl: String?
            get() {
                // The video image comes first, then the full image, then the intro. It is null
                // only when all three are absent.
                return when {
                    fullVideo != null -> imageUrl(fullVideo.media)
                    fullImage != null -> imageUrl(fullImage.media)
                    intro != null -> imageUrl(intro.media)
                    else -> null
                }
            }

        // Prefers the medium portrait image, falls back to the big landscape one
        private fun imageUrl(media: LineupThumb): String {
            // Same fallback rule as Intro.imageUrl, applied here to any block's media.
            return if (!media.portraitMedium.id.isNullOrEmpty()) {
                NetworkAsset.imageUrlForId(media.portraitMedium.id)
            } else {
                NetworkAsset.imageUrlForId(media.landscapeBig.id ?: "")
            }
        }

    }

    /**
     * Emission section: editorial groups text, the page link, optional media thumbnails and the
     * listing data.
     */
    @Parcelize
    data class LineUpEmission(
        val data: EditorialGroups?,
        val link: String,
        val emissions: LineupThumb?,
        val listingData: ListingData?
    ) : Block() {

        /**
         * Null when no groups block was supplied.
         */
        fun getBody(): String? {
            return data?.text
        }

        /**
         * Null unless listingData, its mediaApp, the transparent image and that image's id all
         * exist.
         */
        @IgnoredOnParcel
        val carUrl: String?
            get() = listingData?.mediaApp?.transparent?.id?.let {
                NetworkAsset.imageUrlForId(it)
            }

        /**
         * Uses only the big landscape id, and is null when emissions or that id is missing.
         */
        @IgnoredOnParcel
        val emissionsImageUrl: String?
            get() = emissions?.landscapeBig?.id?.let { NetworkAsset.imageUrlForId(it) }

    }

    /**
     * Listing logo and app media attached to the page.
     */
    @Parcelize
    data class ListingData(
        val logo: String?,
        val mediaApp: LineupMobileThumb?
    ) : Parcelable

    /**
     * One property/content pair from the page metadata, searched by linkUrl.
     */
    @Parcelize
    data class Metadata(
        val property: String,
        val content: String
    ) : Parcelable

}
