/*
 * Collects the items of one child category for EventCatalogRepository.loadItems. On success it
 * sorts the response items with ItemSortComparator and appends one
 * EventCatalogItemListCellViewModel to the list that all child requests share. On failure it
 * appends nothing. In both cases it leaves the dispatch group, which balances the enter made
 * before the request.
 */
package app.viewmodel;

import app.model.EventCatalogCategory;
import app.model.EventCatalogListResponse;

import app.concurrency.DispatchGroup;

import java.util.List;

public final class CategoryItemsLoadCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List<EventCatalogItemListCellViewModel> $allItems;
    public final EventCatalogCategory $category;
    public final DispatchGroup $dispatchGroup;

    public CategoryItemsLoadCallback(DispatchGroup dispatchGroup, List<EventCatalogItemListCellViewModel> list, EventCatalogCategory eventCatalogCategory) {
        super(1);
        this.$dispatchGroup = dispatchGroup;
        this.$allItems = list;
        this.$category = eventCatalogCategory;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult(app.util.Results.unbox(obj));
        return kotlin.Unit.INSTANCE;
    }

    public final void handleResult(Object result) {
        List<EventCatalogItemListCellViewModel> list = this.$allItems;
        EventCatalogCategory eventCatalogCategory = this.$category;
        if (!(result instanceof kotlin.Result.Failure)) {
            List sortedItems = kotlin.collections.CollectionsKt.sortedWith(((EventCatalogListResponse) result).getItems(), new ItemSortComparator<>());
            Integer sorting = eventCatalogCategory.getSort();
            // A category with no sort value gets 0, so it is ordered the same as a category whose
            // sort is 0.
            list.add(new EventCatalogItemListCellViewModel(eventCatalogCategory, sortedItems, sorting == null ? 0 : sorting.intValue()));
        }
        this.$dispatchGroup.leave();
    }
}
