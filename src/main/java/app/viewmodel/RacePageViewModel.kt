/*
 * Loads a race, event or campaign page and turns its content blocks into the BlockItem list a
 * screen shows, reporting the list or an error through a completion callback. loadData picks the
 * page kind from which id is set. It either reuses the cached module or fetches one with the
 * matching request. Races with a cached module go through loadStages, which may put a circuits
 * block first. Every path ends in mapBlocks, which also records the multi-choice, picker and text
 * blocks that addPicker and addText later insert again. selectionMediaMode and selectedMedias hold
 * the media selection state, which is separate from loading.
 */
package app.viewmodel

import adapters2.BlockItem
import adapters2.BlockType
import app.blocks.BackgroundItem
import app.blocks.CalendarBlockViewModel
import app.blocks.CircuitItemViewModel
import app.blocks.CollapsibleViewModel
import app.blocks.DividerItem
import app.blocks.EditorialTextViewModel
import app.blocks.EventItem
import app.blocks.EventItemViewModel
import app.blocks.FormFieldItem
import app.blocks.FormFieldViewModel
import app.blocks.HeadingItem
import app.blocks.ImageItem
import app.blocks.InputFieldViewModel
import app.blocks.LabelItem
import app.blocks.LinkTextViewModel
import app.blocks.LinkViewModel
import app.blocks.MediaItem
import app.blocks.MediaItemViewModel2
import app.blocks.PickerViewModel
import app.blocks.PlainBlockItem
import app.blocks.PlaylistItem
import app.blocks.SimpleBlockItem
import app.blocks.SpecItem
import app.blocks.TextInputViewModel
import app.blocks.ThumbnailItem
import app.blocks.TitleSubtitleViewModel
import app.blocks.VideoItem
import app.model.FormItem
import app.model.RaceModule
import app.model2.FormHandler
import app.utils.formatDate
import it.renrodex.myferrari.model.raceBlocks.viewModels.MediaItemViewModel
import it.renrodex.myferrari.model.requests.CampaignPageRequest
import it.renrodex.myferrari.model.requests.EventPageRequest
import it.renrodex.myferrari.model.requests.RacePageRequest
import it.renrodex.myferrari.model.requests.StagesRequest
import ferrari.ccp.mobile.R
import java.time.LocalDate

/**
 * A module passed in is used as a cache, and loadData replaces it with each fetched module; slug
 * is needed whenever a page must be fetched.
 */
class RacePageViewModel(
    val program: String = "",
    val market: String = "",
    val group: String = "",
    val slug: String? = null,
    private var module: RaceModule? = null,
    val calendarId: String? = null,
    val campaignId: String? = null,
    var formHandler: FormHandler? = null
) {
    /**
     * Cleared and set by mapBlocks, so they reflect only the module it last mapped; a later block
     * of the same kind replaces the earlier one.
     */
    var multiChoiceElement: BlockItem.MultiChoice? = null
    var pickerElement: BlockItem.Picker? = null
    var textElement: BlockItem.TextElement? = null
    /**
     * Toggled by handleSelection and read by isMediaSelected; ids are stored as given.
     */
    var selectedMedias: MutableList<String> = mutableListOf()
    var selectedMediaURL: String? = null
    /**
     * While false, isMediaSelected reports nothing as selected, whatever selectedMedias holds.
     */
    var selectionMediaMode = false

    /**
     * Each FormItem kind maps to one BlockItem, and kinds not listed are skipped; branches that
     * end in continue add their element themselves and skip the shared add at the end of the loop.
     * The list keeps the order of the module's blocks, and completion runs synchronously before
     * this method returns.
     */
    private fun mapBlocks(
        module: RaceModule,
        completion: (Result<List<BlockItem>>) -> Unit
    ) {
        val elements = mutableListOf<BlockItem>()
        // Reset first, so an element from a previously mapped module cannot survive into this
        // mapping.
        multiChoiceElement = null
        pickerElement = null
        textElement = null
        for (block in module.content.blocks) {
            val element = when (block) {
                is FormItem.ServiceItem -> BlockItem.Divider(
                    DividerItem(block.block)
                )

                is FormItem.TimelineItem -> BlockItem.TitleSubtitle(
                    TitleSubtitleViewModel(block.block)
                )

                is FormItem.CardItem -> BlockItem.Background(
                    BackgroundItem(block.block)
                )

                is FormItem.ActionItem -> {
                    val viewModel = LinkViewModel(block.block)
                    // The view model itself decides whether the action shows as an image button or
                    // a plain link.
                    if (viewModel.isButtonImage()) {
                        BlockItem.ButtonImage(viewModel)
                    } else {
                        BlockItem.Link(viewModel)
                    }.also { elements.add(it) }
                    continue
                }

                is FormItem.WarrantyItem -> BlockItem.Calendar(
                    CalendarBlockViewModel(block.block)
                )

                is FormItem.TitleItem -> {
                    // One MediaItemViewModel2 per box entry, all sharing the block's ctaStyle.
                    val items = block.block.box.map { item ->
                        MediaItemViewModel2(
                            item,
                            block.block.ctaStyle
                        )
                    }
                    elements.add(BlockItem.MediaItemList(items))
                    continue
                }

                is FormItem.TextItem -> {
                    val elements2 = block.block.images.map { image ->
                        ImageItem(
                            image
                        )
                    }
                    elements.add(BlockItem.ImageList(elements2))
                    continue
                }

                is FormItem.ImageItem -> {
                    val events = block.block.agenda.map { EventItemViewModel(it) }
                    elements.add(BlockItem.Agenda(events))
                    continue
                }

                is FormItem.VideoItem -> {
                    // Videos come before photos in the gallery, each group in its original order.
                    val videos =
                        block.block.items.videos.map { MediaItemViewModel(it) } + block.block.items.photos
                            .map { MediaItemViewModel(it) }
                    elements.add(
                        BlockItem.MediaGallery(
                            videos,
                            block.block.title,
                            true
                        )
                    )
                    continue
                }

                is FormItem.DividerItem -> BlockItem.Video(
                    VideoItem(
                        block.block
                    )
                )

                is FormItem.ListItem -> BlockItem.Media(
                    MediaItem(
                        block.block
                    )
                )

                is FormItem.ProfileItem -> BlockItem.Thumbnail(
                    ThumbnailItem(block.block)
                )

                is FormItem.ButtonItem -> BlockItem.Plain(
                    PlainBlockItem(
                        block.block
                    )
                )

                is FormItem.HeaderItem -> BlockItem.Specs(
                    block.block.title,
                    block.block.text,
                    block.block.dataContent.map { SpecItem(it) })

                is FormItem.SpacerItem -> {
                    // loadStages inserts a SpacerItem wrapping the stages response, so stages end
                    // up as a circuits list here.
                    val circuits = block.block.items.map { CircuitItemViewModel(it) }
                    elements.add(BlockItem.Circuits(circuits))
                    continue
                }

                is FormItem.MenuItem -> BlockItem.Collapsible(
                    CollapsibleViewModel(
                        block.block
                    )
                )

                is FormItem.NotificationItem -> {
                    val textBlockItem =
                        BlockItem.TextElement(HeadingItem(block.block))
                    elements.add(textBlockItem)
                    // Kept so addText can insert it again after the removal below takes it out of
                    // the list.
                    textElement = textBlockItem
                    continue
                }

                is FormItem.SectionItem -> BlockItem.LinkText(
                    LinkTextViewModel(
                        block.block
                    )
                )

                is FormItem.ReadingItem -> BlockItem.FormField(
                    FormFieldItem(
                        block.block
                    )
                )

                is FormItem.LinkItem -> BlockItem.FormFieldModel(
                    FormFieldViewModel(block.block)
                )

                is FormItem.StatusItem -> BlockItem.TextInput(
                    TextInputViewModel(block.block)
                )

                is FormItem.ContactItem -> BlockItem.Label(
                    LabelItem(block.block)
                )

                is FormItem.InfoItem -> {
                    val multiChoice =
                        BlockItem.MultiChoice(InputFieldViewModel(block.block))
                    elements.add(multiChoice)
                    // A non-null value here turns on the Text/Picker removal after the loop and
                    // lets addPicker and addText do anything.
                    multiChoiceElement = multiChoice
                    continue
                }

                is FormItem.MediaItem -> {
                    val picker = BlockItem.Picker(PickerViewModel(block.block))
                    elements.add(picker)
                    // Kept so addPicker can insert it again later.
                    pickerElement = picker
                    continue
                }

                is FormItem.FormItemBlock -> BlockItem.EditorialText(
                    EditorialTextViewModel(block.block)
                )

                is FormItem.GalleryItem -> BlockItem.Playlist(
                    PlaylistItem(
                        block.block
                    )
                )

                is FormItem.QuoteItem -> BlockItem.Simple(
                    SimpleBlockItem(block.block)
                )

                is FormItem.FooterItem -> BlockItem.Event(EventItem(block.block))
                else -> {
                    continue
                }
            }
            elements.add(element)
        }


        // With a multi-choice block present, text and picker blocks are left out of the list
        if (multiChoiceElement != null && (textElement != null || pickerElement != null)
        ) {
            // Example: for Text, MultiChoice, Picker and Link elements, only MultiChoice and Link
            // remain. Every element whose type is Text or Picker is dropped, not only the recorded
            // ones.
            elements.removeAll { it.type == BlockType.Text || it.type == BlockType.Picker }
        }
        val result = Result.success(elements)
        completion(result)
    }

    /**
     * Matches type == EventType.Event, because type checks calendarId first.
     */
    val isEvent get() = calendarId != null

    /**
     * contains matches case-sensitively, but removal ignores case. With "abc" and "ABC" stored,
     * toggling "abc" removes both, while toggling "Abc" adds it.
     */
    fun handleSelection(mediaID: String) {
        if (selectedMedias.contains(mediaID)) {
            selectedMedias.removeIf { it.equals(mediaID, true) }
        } else {
            selectedMedias.add(mediaID)
        }
    }

    fun isMediaSelected(id: String): Boolean {
        return selectionMediaMode && selectedMedias.contains(id)
    }

    /**
     * A Race page with a cached module goes to loadStages. Any other page is mapped from its
     * cache, or fetched first when it has none. Exactly one completion call follows on every path.
     */
    fun loadData(completion: (Result<List<BlockItem>>) -> Unit) {
        // Local copy so the null check and the smart cast apply to a stable value, not the mutable
        // property.
        val module = module
        if (module == null || type != EventType.Race) {
            // All three requests need slug, so without it loading fails at once.
            if (slug == null) {
                completion(
                    Result.failure(Exception("Data is missing"))
                )
                return
            }

            when (type) {
                EventType.Race -> {
                    val request = RacePageRequest(
                        slug = slug,
                        year = year,
                        market = market,
                        program = program,
                        group = group
                    )
                    request.load {
                        // A result is either a failure or a success, so only one of these two
                        // branches calls completion.
                        it.exceptionOrNull()?.let {
                            completion(Result.failure(it))
                        }
                        if (it.isSuccess) {
                            val module = it.getOrThrow()
                            // Cached so the next loadData call skips this request and loads stages
                            // instead.
                            this.module = module
                            mapBlocks(module, completion)
                        }
                    }
                }

                EventType.Event -> {
                    // Event and Campaign pages reuse a cached module without a request; a fresh
                    // fetch replaces that cache.
                    if (this.module != null) {
                        mapBlocks(this.module!!, completion)
                        return
                    }
                    val request = EventPageRequest(
                        calendarId = calendarId.orEmpty(),
                        slug = slug
                    )
                    request.load {
                        it.exceptionOrNull()?.let {
                            completion(Result.failure(it))
                        }
                        if (it.isSuccess) {
                            val module = it.getOrThrow()
                            this.module = module
                            mapBlocks(module, completion)
                        }
                    }
                }

                EventType.Campaign -> {
                    if (this.module != null) {
                        mapBlocks(this.module!!, completion)
                        return
                    }
                    val request = CampaignPageRequest(
                        campaignId = campaignId.orEmpty(),
                        slug = slug
                    )
                    request.load {
                        it.exceptionOrNull()?.let {
                            completion(Result.failure(it))
                        }
                        if (it.isSuccess) {
                            val module = it.getOrThrow()
                            this.module = module
                            mapBlocks(module, completion)
                        }
                    }
                }
            }
            return
        }
        // Reached only for a Race page whose module is already present.
        loadStages(module, completion)
    }

    private fun loadStages(
        module: RaceModule,
        completion: (Result<List<BlockItem>>) -> Unit
    ) {
        // Stages need all three values, so if any is empty the module is mapped as it stands.
        if (market.isEmpty() || program.isEmpty() || group.isEmpty()) {
            mapBlocks(module, completion)
            return
        }

        val stageRequest = StagesRequest(
            year = year,
            market = market,
            program = program,
            group = group
        )
        stageRequest.load {
            // toMutableList makes a new list, so inserting at index 0 leaves the cached module's
            // blocks unchanged. Repeated loads therefore never stack several stage blocks.
            val content = module.content.copy(blocks = module.content.blocks.toMutableList())
            // If the stages request fails, the page still loads without circuits and the error is
            // not reported.
            if (it.isSuccess) {
                val items = it.getOrThrow()
                if (items.items.isNotEmpty()) {
                    content.blocks.add(0, FormItem.SpacerItem(items))
                }
            }
            // This module is only passed to mapBlocks and is not stored, so the cache keeps the
            // module without stages.
            val module = RaceModule(module.title, content)
            mapBlocks(module, completion)
        }
    }


    /**
     * calendarId takes precedence. With both ids set the page is an Event, and with neither it is
     * a Race.
     */
    val type: EventType
        get() = if (calendarId != null) EventType.Event else if (campaignId != null) EventType.Campaign else EventType.Race

    /**
     * A form handler's title wins over the module title, and an empty string is returned when
     * there is neither.
     */
    val title: String
        get() = formHandler?.title ?: module?.title ?: ""

    /**
     * The program is compared in lower case, so "Club-Challenge" also gets the club challenge
     * drawable; any other program yields null.
     */
    val image: Int?
        get() = when (program.lowercase()) {
            "club-challenge" -> R.drawable.rc_club_challenge
            "ferrari-challenge" -> R.drawable.rc_ferrari_challenge
            "f1-clienti" -> R.drawable.rc_f1_clienti
            else -> null
        }

    /**
     * Worked out again on each access from the current date, so the race and stage requests use
     * the year at the moment they are built.
     */
    val year: String
        get() = LocalDate.now().formatDate("yyyy").orEmpty()

    /**
     * Does nothing unless mapBlocks recorded both a multi-choice and a picker block. It then
     * inserts the picker just before the last element, so A, B, C becomes A, B, Picker, C. The
     * list passed in is changed too, and it must not be empty, since the index would then be -1.
     */
    fun addPicker(elements: MutableList<BlockItem>): List<BlockItem> {
        multiChoiceElement ?: run {
            return elements.toList()
        }
        pickerElement ?: run {
            return elements.toList()
        }
        val index = elements.size - 1
        elements.add(index, pickerElement!!)
        return elements.toList()
    }

    /**
     * Same rule as addPicker, using the recorded text block: it needs a multi-choice block and
     * inserts before the last element of a non-empty list.
     */
    fun addText(elements: MutableList<BlockItem>): List<BlockItem> {
        multiChoiceElement ?: run {
            return elements.toList()
        }
        textElement ?: run {
            return elements.toList()
        }
        val index = elements.size - 1
        elements.add(index, textElement!!)
        return elements.toList()
    }

}
