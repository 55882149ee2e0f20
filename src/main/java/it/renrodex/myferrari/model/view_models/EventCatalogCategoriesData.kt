/*
 * Holds the event catalog category lists for a screen and builds the race block content shown for
 * one catalog detail. Only name survives parcelling, so the two lists come back empty after
 * recreation. makeRaceBlocksViewModel prepends a campaign cover to the detail's blocks. When the
 * detail carries a usable enquiry type and a dealer is known, it also appends a spacer, a
 * request-info text and a button that routes to that enquiry.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.event_catalog.EventCatalogCategory
import it.renrodex.myferrari.model.event_catalog.EventCatalogDetail
import it.renrodex.myferrari.model.race_blocks.ButtonBlock
import it.renrodex.myferrari.model.race_blocks.CampaignCoverBlock
import it.renrodex.myferrari.model.race_blocks.EditorialTextBlock
import it.renrodex.myferrari.model.race_blocks.SpacerBlock
import it.renrodex.myferrari.model.race_blocks.TitleAlignment
import it.renrodex.myferrari.model.race_blocks.module.ParsedRaceModuleContent
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock
import it.renrodex.myferrari.model.race_blocks.module.RaceModule
import it.renrodex.myferrari.util.getStringValue
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventCatalogCategoriesData(val name : String = "") : Parcelable {
        
        /**
         * Parcelize skips this list, so after unparcelling it is reset to its empty default and
         * must be filled again.
         */
        @IgnoredOnParcel
        var categoriesListCellViewModels : List<EventCatalogCategoryCellData> = listOf()
        /**
         * Parcelize also skips this list, so it is restored as an empty list.
         */
        @IgnoredOnParcel
        var allCategories : List<EventCatalogCategory> = listOf()


        private fun makeRaceBlocksViewModel(details : EventCatalogDetail, dealer : Dealer?) : RaceBlocksData {

            // Starts from the detail's own blocks, or from an empty list when content or blocks
            // are null. Entries are then inserted into content.blocks below.
            val content = ParsedRaceModuleContent(details.content?.blocks ?: emptyList())

            // Inserting at index 0 keeps the cover above every block that comes from the detail.
            content.blocks.add(
                0, RaceBlock.CampaignCover(
                    CampaignCoverBlock(
                        null,
                        details.imageUrl,
                        details.title,
                        true,
                        TitleAlignment.Left
                    )
                )
            )



            val enquiryType = details.content?.enquiryType
            // A null or Unknown enquiry type skips the request section entirely. With a valid type
            // but no dealer, only the cover and the detail blocks are returned.
            if (enquiryType != null && enquiryType != EventCatalogDetail.EnquiryType.Unknown) {

                if (dealer != null) {
                    // The "%@" placeholder in the body text is replaced by the dealer's
                    // organization name, or removed when that name is null.
                    val editorialText = EditorialTextBlock(
                        "TextBlock",
                        null,
                        getStringValue(R.string.forMe_eventCatalog_detail_requestInfoTitle),
                        null,
                        null,
                        getStringValue(R.string.forMe_eventCatalog_detail_requestInfo).replace("%@", dealer.organizationName ?: ""),
                        null,
                        null,
                        null,
                        null
                    )

                    content.blocks.apply {
                        add(RaceBlock.Spacer(SpacerBlock("Space", "16", null)))
                        add(RaceBlock.EditorialText(editorialText))
                        // title, slug and image joined with '&', "-" standing in for missing values
                        val enquiryInfo = "${details.title ?: "-"}&${details.slug ?: "-"}&${details.imageUrl ?: "-"}"

                        // The button's route comes from the enquiry type, and its payload is
                        // enquiryInfo. For a title "Gala" with no slug or image, that payload is
                        // "Gala&-&-".
                        add(
                            RaceBlock.Button(
                                ButtonBlock(
                                    "Button",
                                    getStringValue(R.string.forMe_eventCatalog_detail_requestInfoButton),
                                    "",
                                    "phone",
                                    enquiryType.route,
                                    false,
                                    false,
                                    null,
                                    enquiryInfo,
                                    null,
                                    null
                                )
                            )
                        )
                    }
                }

                return RaceBlocksData(
                    "",
                    "",
                    "",
                    null,
                    RaceModule(name = details.title ?: "", content = content)
                )
            }

            return RaceBlocksData(
                "",
                "",
                "",
                null,
                RaceModule(name = details.title ?: "", content = content)
            )
        }


    }
