package it.renrodex.myferrari.fragment.event_catalog

import it.renrodex.myferrari.model.view_models.EventCatalogItemListCellData
import it.renrodex.myferrari.util.Resource
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// The loads EventCatalogCategoryViewModel launches.

/**
 * The sections of the page's category: one per sub-category (its events, highest sort first),
 * ordered by the sub-categories' sort. A sub-category whose events do not load is left out.
 */
internal suspend fun fetchCalendarEventsCatalog(viewModel: EventCatalogCategoryViewModel) = coroutineScope {
    val parentId = viewModel.eventCatalogCategory?.id
    val sections = viewModel.eventCatalogCategories.orEmpty().filter { it.parentId == parentId }.map { category ->
        async {
            viewModel.coreRepository.getCalendarEventsCatalog(category.slug).getOrNull()?.let {
                EventCatalogItemListCellData(category, it.items.sortedWith(EventCatalogItemSortDescendingComparator()), category.sort ?: 0)
            }
        }
    }.awaitAll().filterNotNull().sortedBy { it.sorting }
    viewModel.calendarEventsCatalogData.postValue(Resource.Success(sections))
}

/**
 * An event's page: its detail, with the request-info section addressed to the user's preferred
 * dealer (else the sales reference one); without dealers the page has no such section.
 */
internal suspend fun fetchCalendarEventsCatalogDetail(viewModel: EventCatalogCategoryViewModel, slug: String) {
    viewModel.calendarEventsCatalogDetailData.postValue(Resource.Loading())
    val detail = viewModel.coreRepository.getCalendarEventsCatalogDetail(slug).getOrElse {
        return viewModel.calendarEventsCatalogDetailData.postValue(Resource.Error(it.message ?: ""))
    }
    val dealers = viewModel.coreRepository.getContactDealers().getOrNull()?.items.orEmpty()
    val dealer = dealers.firstOrNull { it.preferredDealer == true } ?: dealers.firstOrNull { it.salesRefDealer == true }
    viewModel.calendarEventsCatalogDetailData.postValue(Resource.Success(viewModel.makeRaceBlocksViewModel(detail, dealer)))
}
