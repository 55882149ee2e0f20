package app.viewmodel;

import java.util.List;

/**
 * Runs once the dispatch group completes. Passes every collected cell model with SortingComparator
 * to ya.m_2.R0 and delivers the result.
 */
public final class SortGroupCallback extends lb.j_2 implements kb.a_2 {
    public final kb.l_2<xa.g_2<? extends List<EventCatalogItemListCellViewModel>>, xa.n_2> $completion;
    public final List<EventCatalogItemListCellViewModel> $allItems;

    public SortGroupCallback(kb.l_2<? super xa.g_2<? extends List<EventCatalogItemListCellViewModel>>, xa.n_2> function1, List<EventCatalogItemListCellViewModel> list) {
        super(0);
        this.$completion = (kb.l_2<xa.g_2<? extends List<EventCatalogItemListCellViewModel>>, xa.n_2>) (kb.l_2) function1;
        this.$allItems = list;
    }

    @Override
    public Object invoke() {
        sortAndDeliver();
        return xa.n_2.a;
    }

    public final void sortAndDeliver() {
        kb.l_2 completion = this.$completion;
        // allItems fills in the order responses arrive, so the comparator, not arrival, fixes the
        // order of categories.
        List sortedItems = ya.m_2.R0(this.$allItems, new SortingComparator<>());
        completion.invoke(new xa.g_2<>(sortedItems));
    }
}
