/*
 * Finishes EventCatalogRepository.loadItems. It holds the caller's completion and the list that
 * every CategoryItemsLoadCallback appended to, and it runs with no argument once the group
 * completes.
 */
package app.viewmodel;

import java.util.List;

/**
 * Runs once the dispatch group completes. Passes every collected cell model with SortingComparator
 * to CollectionsKt.sortedWith and delivers the result.
 */
public final class SortGroupCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1<kotlin.Result<? extends List<EventCatalogItemListCellViewModel>>, kotlin.Unit> $completion;
    public final List<EventCatalogItemListCellViewModel> $allItems;

    public SortGroupCallback(kotlin.jvm.functions.Function1<? super kotlin.Result<? extends List<EventCatalogItemListCellViewModel>>, kotlin.Unit> function1, List<EventCatalogItemListCellViewModel> list) {
        super(0);
        this.$completion = (kotlin.jvm.functions.Function1<kotlin.Result<? extends List<EventCatalogItemListCellViewModel>>, kotlin.Unit>) (kotlin.jvm.functions.Function1) function1;
        this.$allItems = list;
    }

    @Override
    public Object invoke() {
        sortAndDeliver();
        return kotlin.Unit.INSTANCE;
    }

    public final void sortAndDeliver() {
        kotlin.jvm.functions.Function1 completion = this.$completion;
        // sortedWith returns a new list, so allItems itself keeps the order in which responses
        // arrived.
        List sortedItems = kotlin.collections.CollectionsKt.sortedWith(this.$allItems, new SortingComparator<>());
        // The sorted list is always delivered as a success, even when some child requests failed
        // and added no cell.
        completion.invoke(app.util.Results.box(sortedItems));
    }
}
