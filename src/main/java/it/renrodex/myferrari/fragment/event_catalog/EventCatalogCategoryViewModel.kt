/*
 * Backs the event catalog category screen. It keeps the chosen category list and category in saved
 * state and exposes the catalog list and detail page as LiveData streams that start in Loading.
 * Loads are launched in viewModelScope through fetch functions that receive this view model.
 * makeRaceBlocksViewModel turns an EventCatalogDetail and an optional Dealer into a RaceBlocksData
 * whose single module opens with a cover block and, when an enquiry is possible, ends with a
 * spacer, a request-info text and a button.
 */
package it.renrodex.myferrari.fragment.event_catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.R
import it.renrodex.myferrari.core.repository.ContentRepository
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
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
import it.renrodex.myferrari.model.view_models.EventCatalogItemListCellData
import it.renrodex.myferrari.model.view_models.RaceBlocksData
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class EventCatalogCategoryViewModel @Inject constructor(
        handle: SavedStateHandle,
        contentRepository: ContentRepository,
        internal val coreRepository: CoreRepository
) : BaseViewModel(handle) {
    /**
     * Back the two delegated properties below, each under the key that savedStateKey derives from
     * the name passed here.
     */
    private val eventCatalogCategoriesHandle = ModelObjectHandle<List<EventCatalogCategory>>(savedStateKey("param.event_catalog_categories"))
    private val eventCatalogCategoryHandle = ModelObjectHandle<EventCatalogCategory>(savedStateKey("param.event_catalog_category"))

    /**
     * Both streams start as Resource.Loading, so an observer sees a loading state before any
     * result is posted.
     */
    internal val calendarEventsCatalogData = MutableLiveData<Resource<List<EventCatalogItemListCellData>>>(Resource.Loading())
    internal val calendarEventsCatalogDetailData = MutableLiveData<Resource<RaceBlocksData>>(Resource.Loading())

    /**
     * Read-only views of the mutable streams above, for observers.
     */
    val getCalendarEventsCatalogData: LiveData<Resource<List<EventCatalogItemListCellData>>>
        get() = calendarEventsCatalogData
    val getCalendarEventsCatalogDetailData: LiveData<Resource<RaceBlocksData>>
        get() = calendarEventsCatalogDetailData

    var eventCatalogCategories: List<EventCatalogCategory>? by eventCatalogCategoriesHandle
    var eventCatalogCategory: EventCatalogCategory? by eventCatalogCategoryHandle

    /**
     * Each call launches a new coroutine in viewModelScope, which is cancelled when the view model
     * is cleared; the returned Job lets the caller wait for or cancel it.
     */
    fun getCalendarEventsCatalog(): Job = viewModelScope.launch {
        fetchCalendarEventsCatalog(this@EventCatalogCategoryViewModel)
    }
    fun getCalendarEventsCatalogDetail(slug: String): Job = viewModelScope.launch {
        fetchCalendarEventsCatalogDetail(this@EventCatalogCategoryViewModel, slug)
    }

    // Builds the detail page; adds an enquiry section with the dealer's name when an enquiry type and a dealer exist.
    internal fun makeRaceBlocksViewModel(detail: EventCatalogDetail, dealer: Dealer?): RaceBlocksData {
        // Starts from the detail's raw content blocks, or none when content or blocks is null;
        // this stays the content when no enquiry section is added.
        var content = ParsedRaceModuleContent(detail.content?.blocks ?: emptyList())
        val coverBlock = CampaignCoverBlock(null, detail.imageUrl, detail.title, true, TitleAlignment.Left)
        val enquiryType = detail.content?.enquiryType
        // A missing or Unknown enquiry type, or no dealer, skips the enquiry section, leaving only
        // the cover followed by the detail's blocks.
        if (enquiryType != null && enquiryType != EventCatalogDetail.EnquiryType.Unknown && dealer != null) {
            val requestInfoTitle = getStringValue(R.string.forMe_eventCatalog_detail_requestInfoTitle)
            // The %@ placeholder becomes the dealer's organization name, or is removed when that
            // name is null.
            val requestInfoDescription = getStringValue(R.string.forMe_eventCatalog_detail_requestInfo)
                    .replace("%@", dealer.organizationName ?: "", false)
            val textBlock = EditorialTextBlock("TextBlock", null, requestInfoTitle, null, null, requestInfoDescription,
                    null, null, null, null)
            content.blocks.add(RaceBlock.Spacer(SpacerBlock("Space", "16", null)))
            content.blocks.add(RaceBlock.EditorialText(textBlock))
            // Packs title, slug and image URL into one &-separated string, with - for each null;
            // e.g. title Gala, null slug and image a.jpg give Gala&-&a.jpg.
            val path = StringBuilder()
                    .append(detail.title ?: "-").append('&')
                    .append(detail.slug ?: "-").append('&')
                    .append(detail.imageUrl ?: "-")
                    .toString()
            // The button's link route comes from the enquiry type, and the packed string is passed
            // as its path.
            val buttonBlock = ButtonBlock("Button", getStringValue(R.string.forMe_eventCatalog_detail_requestInfoButton),
                    "", "phone", enquiryType.route, false, false, null, path, null, null)
            content.blocks.add(RaceBlock.Button(buttonBlock))

            // Only the text block's type, title and description are written, so it can be appended
            // to the raw JSON blocks below.
            val textJson = JsonObject()
            textJson.addProperty("type", textBlock.type)
            textJson.addProperty("title", textBlock.title)
            textJson.addProperty("description", textBlock.description)

            val buttonJson = JsonObject()
            buttonJson.addProperty("type", buttonBlock.type)
            buttonJson.addProperty("label", buttonBlock.label)
            buttonJson.addProperty("mode", buttonBlock.mode)
            buttonJson.addProperty("icon", buttonBlock.icon)
            buttonJson.addProperty("rawLinkType", buttonBlock.rawLinkType)
            buttonJson.addProperty("linkType", buttonBlock.linkType.value)
            buttonJson.addProperty("internal", buttonBlock.internal)
            buttonJson.addProperty("sso", buttonBlock.sso)
            buttonJson.addProperty("path", buttonBlock.path)

            // Rebuilds the content from the original JSON blocks plus the two new objects, so the
            // text and button are parsed the same way as the other blocks and end up last.
            content = ParsedRaceModuleContent(detail.content?.blocks.orEmpty() + listOf(textJson, buttonJson))
            // Inserts a spacer before the last two blocks; e.g. with 5 blocks it goes at index 3,
            // and coerceAtLeast keeps the index at 0 when fewer than two exist.
            content.blocks.add((content.blocks.size - 2).coerceAtLeast(0), RaceBlock.Spacer(SpacerBlock("Space", "16", null)))
        }
        // Added after all other changes, so the cover is always the first block.
        content.blocks.add(0, RaceBlock.CampaignCover(coverBlock))
        val module = RaceModule(detail.title ?: "", content)
        // Only the module is filled; the three strings are empty and the fourth field is null.
        return RaceBlocksData("", "", "", null, module)
    }
}
