/*
 * Holds the context for one race, event or campaign page and turns that page's content into a list
 * of BlockItem rows. loadData picks a path from which ids are set. A race that already has a
 * module goes through loadStages. Otherwise a slug-keyed page request is sent, or an already
 * loaded module is mapped directly; each callback is given the completion and this instance.
 * mapBlocks converts every RaceBlock and remembers the text, picker and multi-choice items so
 * addText and addPicker can reinsert them later, while a separate set of fields tracks which media
 * ids are selected.
 */
package it.renrodex.myferrari.model.view_models

import it.renrodex.myferrari.R
import it.renrodex.myferrari.adapter.raceBlocks.BlockItem
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.race_blocks.CampaignCoverBlock
import it.renrodex.myferrari.model.race_blocks.FormHandler
import it.renrodex.myferrari.model.race_blocks.data.AgendaItemData
import it.renrodex.myferrari.model.race_blocks.data.ButtonData
import it.renrodex.myferrari.model.race_blocks.data.CampaignCoverData
import it.renrodex.myferrari.model.race_blocks.data.CircuitItemData
import it.renrodex.myferrari.model.race_blocks.data.CoverData
import it.renrodex.myferrari.model.race_blocks.data.CoverPlayerData
import it.renrodex.myferrari.model.race_blocks.data.DateAndLocationData
import it.renrodex.myferrari.model.race_blocks.data.EditorialDataContentData
import it.renrodex.myferrari.model.race_blocks.data.EditorialMediaData
import it.renrodex.myferrari.model.race_blocks.data.EditorialTextData
import it.renrodex.myferrari.model.race_blocks.data.EmailData
import it.renrodex.myferrari.model.race_blocks.data.FormData
import it.renrodex.myferrari.model.race_blocks.data.FullImageData
import it.renrodex.myferrari.model.race_blocks.data.ImageCarouselData
import it.renrodex.myferrari.model.race_blocks.data.ImageItemData
import it.renrodex.myferrari.model.race_blocks.data.LinkData
import it.renrodex.myferrari.model.race_blocks.data.MediaItemData
import it.renrodex.myferrari.model.race_blocks.data.MultiChoiceData
import it.renrodex.myferrari.model.race_blocks.data.PickerData
import it.renrodex.myferrari.model.race_blocks.data.QualtricsData
import it.renrodex.myferrari.model.race_blocks.data.RadioData
import it.renrodex.myferrari.model.race_blocks.data.SaveTheDateData
import it.renrodex.myferrari.model.race_blocks.data.SpacerData
import it.renrodex.myferrari.model.race_blocks.data.SquareCTABoxData
import it.renrodex.myferrari.model.race_blocks.data.SwitchData
import it.renrodex.myferrari.model.race_blocks.data.TextAreaData
import it.renrodex.myferrari.model.race_blocks.data.TextCopyData
import it.renrodex.myferrari.model.race_blocks.data.TextData
import it.renrodex.myferrari.model.race_blocks.data.TitleData
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock
import it.renrodex.myferrari.model.race_blocks.module.RaceModule
import it.renrodex.myferrari.model.requests.CampaignPageRequest
import it.renrodex.myferrari.model.requests.EventPageRequest
import it.renrodex.myferrari.model.requests.RacePageRequest
import it.renrodex.myferrari.model.requests.StagesRequest
import unnamed.CampaignPageCallback
import unnamed.ChoiceDuplicateFilter
import unnamed.EventPageCallback
import unnamed.RacePageCallback
import unnamed.StagesCallback
import java.time.LocalDate

class RaceBlocksData(
    val program: String = "",
    val market: String = "",
    val group: String = "",
    val slug: String? = null,
    var module: RaceModule? = null,
    val calendarId: String? = null,
    val campaignId: String? = null,
    var formHandler: FormHandler? = null,
    val coverBlock: CampaignCoverBlock? = null,
) {

    /**
     * mapBlocks clears and then sets these three fields, so they reflect only the module it last
     * mapped.
     */
    var multiChoiceElement: BlockItem.MultiChoice? = null
    var textElement: BlockItem.Text? = null
    var pickerElement: BlockItem.Picker? = null
    var selectedMediaURL: String? = null
    /**
     * Gates isMediaSelected: while false, no id reports as selected even if it is in
     * selectedMedias.
     */
    var selectionMediaMode: Boolean = false
    /**
     * Ids toggled by handleSelection, which adds an id only when it is absent, so an id appears at
     * most once through that path.
     */
    var selectedMedias: MutableList<String> = mutableListOf()

    val image: Int?
        get() {
            // The program is compared in lowercase, so "Ferrari-Challenge" becomes
            // "ferrari-challenge" and yields rc_ferrari_challenge; any other program, including
            // the default empty string, yields null.
            return when (program.lowercase()) {
                "club-competizioni-gt" -> R.drawable.rc_club_competizioni_gt
                "club-challenge"       -> R.drawable.rc_club_challenge
                "ferrari-challenge"    -> R.drawable.rc_ferrari_challenge
                "f1-clienti"           -> R.drawable.rc_f1_clienti
                else                   -> null
            }
        }

    val title: String
        get() {
            // A form handler's title takes precedence over the module's; the result is empty when
            // both are missing or their titles are null.
            return formHandler?.title ?: module?.title ?: ""
        }

    val type: RaceBlocksType
        get() = when {
            // calendarId is checked first, so an instance with both calendarId and campaignId is
            // an Event; Race is chosen only when neither id is set.
            calendarId != null  -> RaceBlocksType.Event
            campaignId != null  -> RaceBlocksType.Campaign
            else                -> RaceBlocksType.Race
        }

    val year: String
        get() {
            val date = LocalDate.now()
            // Recomputed on every read from today's date, giving the current year as a four-digit
            // string, or empty if the extension returns null.
            return date.toString("yyyy") ?: ""
        }

    /**
     * Returns true if the selected block is an event
     *
     * @return A boolean if the type of block is event.
     */
    fun isEvent() = calendarId != null

    /**
     * Based on the type of the block it will make the request
     * that returns the updated data, and based
     * on the result it will return a list of blocks
     * composed by [BlockItem]s.
     *
     * [completion] will be called:
     *  - Success: with a list of [BlockItem]s ready to be composed
     *  - Failure: with an error
     */
    fun loadData(completion: (Result<List<BlockItem>>) -> Unit) {
        // A race with a module never sends a page request; it goes through loadStages even when
        // slug is null.
        module?.let { module ->
            if (type == RaceBlocksType.Race) {
                loadStages(module, completion)
                return
            }
        }
        // Event and Campaign reach their module or request only with a non-null slug; a null slug
        // on any path not handled above falls through to the failure.
        slug?.let { slugToBeSent ->
            when (type) {
                // An already set module is mapped locally without a network call; otherwise the
                // event page is fetched by calendarId, which is non-null for this type, and slug.
                RaceBlocksType.Event    -> module?.let {
                    mapBlocks(it, completion)
                } ?: EventPageRequest(calendarId ?: "", slugToBeSent)
                    .load(EventPageCallback(completion, this))

                // Reached only when module is null, since a race with a module returned earlier;
                // it sends the slug with the current year, market, program and group.
                RaceBlocksType.Race     -> RacePageRequest(slugToBeSent, year, market, program, group)
                    .load(RacePageCallback(completion, this))

                // Same pattern as Event: map the existing module, otherwise fetch the campaign
                // page by campaignId and slug.
                RaceBlocksType.Campaign -> module?.let {
                    mapBlocks(it, completion)
                } ?: CampaignPageRequest(campaignId ?: "", slugToBeSent)
                    .load(CampaignPageCallback(completion, this))
            }
            // Without this return the failure below would also run, calling completion a second
            // time.
            return
        }
        // Reached when slug is null and the race-with-module path did not apply.
        return completion(Result.failure(Exception("Data is missing")))
    }

    private fun loadStages(module: RaceModule, completion: (Result<List<BlockItem>>) -> Unit) {
        // If any of the three filters is empty the stages request is skipped; for example group ""
        // maps the module immediately.
        if (market.isEmpty() || program.isEmpty() || group.isEmpty()) {
            mapBlocks(module, completion)
            return
        }
        // Uses the same year, market, program and group as RacePageRequest, and passes the module,
        // this instance and the completion to the callback.
        StagesRequest(year, market, program, group).load(StagesCallback(module, this, completion))
    }

    /**
     * Builds the items in block order and calls completion exactly once, directly from this call.
     */
    fun mapBlocks(module: RaceModule, completion: (Result<List<BlockItem>>) -> Unit) {
        val items = mutableListOf<BlockItem>()
        // Clearing first means a module without these blocks leaves them null, so addText and
        // addPicker then return their list unchanged.
        multiChoiceElement = null
        textElement = null
        pickerElement = null
        // Each block yields at most one item, and DevPlaceHolder yields none. Text, MultiChoice
        // and Picker items are also stored, so with several of a kind only the last one is kept.
        // ThronFolders merges its videos and then its photos into a single Media item.
        module.content.blocks.forEach { block ->
            when (block) {
                is RaceBlock.Spacer          -> items.add(BlockItem.Spacer(SpacerData(block.block)))
                is RaceBlock.Title           -> items.add(BlockItem.Title(TitleData(block.block)))
                is RaceBlock.Cover           -> items.add(BlockItem.Cover(CoverData(block.block)))
                is RaceBlock.Button          -> {
                    val buttonData = ButtonData(block.block)
                    // The same ButtonData drives both variants; only isButtonImage decides which
                    // item type is used.
                    val blockItem =
                            if (buttonData.isButtonImage) BlockItem.ButtonImage(buttonData)
                            else BlockItem.Button(buttonData)
                    items.add(blockItem)
                }
                is RaceBlock.SaveTheDate     -> items.add(BlockItem.SaveTheDate(SaveTheDateData(block.block)))
                is RaceBlock.SquareCTA       -> {
                    // Each box gets its own data object carrying the block's shared ctaStyle, and
                    // all boxes go into one SquareCTA item.
                    val data = block.block.box.map { box -> SquareCTABoxData(box, block.block.ctaStyle) }
                    items.add(BlockItem.SquareCTA(data))
                }
                is RaceBlock.MultipleImages  -> items.add(BlockItem.Image(block.block.images.map { image -> ImageItemData(image) }))
                is RaceBlock.TimeTable       -> items.add(BlockItem.Agenda(block.block.agenda.map { agenda -> AgendaItemData(agenda) }))
                is RaceBlock.ThronFolders    -> items.add(
                        BlockItem.Media(
                                (block.block.items.videos.map { media -> MediaItemData(media) } +
                                        block.block.items.photos.map { media -> MediaItemData(media) }
                                        ),
                                block.block.title,
                                true
                        )
                )
                is RaceBlock.CoverPlayer     -> items.add(BlockItem.CoverPlayer(CoverPlayerData(block.block)))
                is RaceBlock.EditorialMedia  -> items.add(BlockItem.EditorialMedia(EditorialMediaData(block.block)))
                is RaceBlock.FullImage       -> items.add(BlockItem.FullImage(FullImageData(block.block)))
                is RaceBlock.CampaignCover   -> items.add(BlockItem.CampaignCover(CampaignCoverData(block.block)))
                is RaceBlock.EditorialData   -> items.add(
                        BlockItem.EditorialDataContent(
                                block.block.title,
                                block.block.text,
                                block.block.dataContent.map { content -> EditorialDataContentData(content) }
                        )
                )
                is RaceBlock.SliderCircuit   -> items.add(BlockItem.SliderCircuit(block.block.items.map { stage -> CircuitItemData(stage) }))
                is RaceBlock.Form            -> items.add(BlockItem.Form(FormData(block.block)))
                is RaceBlock.Text            -> items.add(BlockItem.Text(TextData(block.block)).also { textElement = it })
                is RaceBlock.Link            -> items.add(BlockItem.Link(LinkData(block.block)))
                is RaceBlock.Switcher        -> items.add(BlockItem.Switcher(SwitchData(block.block)))
                is RaceBlock.Email           -> items.add(BlockItem.Email(EmailData(block.block)))
                is RaceBlock.TextArea        -> items.add(BlockItem.TextArea(TextAreaData(block.block)))
                is RaceBlock.Radio           -> items.add(BlockItem.Radio(RadioData(block.block)))
                is RaceBlock.MultiChoice     -> items.add(BlockItem.MultiChoice(MultiChoiceData(block.block)).also { multiChoiceElement = it })
                is RaceBlock.Picker          -> items.add(BlockItem.Picker(PickerData(block.block)).also { pickerElement = it })
                is RaceBlock.EditorialText   -> items.add(BlockItem.EditorialText(EditorialTextData(block.block)))
                is RaceBlock.ImageCarousel   -> items.add(BlockItem.ImageCarousel(ImageCarouselData(block.block)))
                is RaceBlock.TextCopy        -> items.add(BlockItem.TextCopy(TextCopyData(block.block)))
                is RaceBlock.DateAndLocation -> items.add(BlockItem.DateAndLocation(DateAndLocationData(block.block)))
                is RaceBlock.Qualtrics       -> items.add(BlockItem.Qualtrics(QualtricsData(block.block)))
                is RaceBlock.DevPlaceHolder  -> {}
            }
        }
        // The filter runs over the whole list only when a multi-choice item coexists with a text
        // or picker item; otherwise the list is left as mapped.
        if (multiChoiceElement != null && (textElement != null || pickerElement != null)) {
            items.removeAll(ChoiceDuplicateFilter)
        }
        // Always reports success; no block kind makes mapping fail.
        completion(Result.success(items))
    }

    // Inserts the picker right before the last element
    fun addPicker(elements: MutableList<BlockItem>): List<BlockItem> {
        // Both the multi-choice and the picker from the last mapBlocks must exist, otherwise the
        // list is returned as given.
        multiChoiceElement ?: return elements
        pickerElement ?: return elements
        // The list is changed in place and must be non-empty: with 4 items the picker goes to
        // index 3, ahead of the old last item, while an empty list gives index -1 and add throws.
        elements.add(elements.size - 1, pickerElement!!)
        return elements
    }

    // Inserts the text right before the last element
    fun addText(elements: MutableList<BlockItem>): List<BlockItem> {
        // Requires the multi-choice and text items from the last mapBlocks; if either is missing
        // nothing is inserted.
        multiChoiceElement ?: return elements
        textElement ?: return elements
        // Same in-place insertion as addPicker: index size - 1, so the list must hold at least one
        // item.
        elements.add(elements.size - 1, textElement!!)
        return elements
    }

    fun handleSelection(mediaID: String) {
        // Toggles membership: a present id is removed, an absent id is added, so two calls with
        // the same id restore the original state.
        if (selectedMedias.contains(mediaID)) {
            selectedMedias.removeIf { it == mediaID }
        }
        else selectedMedias.add(mediaID)

    }

    /**
     * True only while selection mode is on and the id was toggled into the list.
     */
    fun isMediaSelected(id: String) = selectionMediaMode && selectedMedias.contains(id)

}
