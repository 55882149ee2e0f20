package app.viewmodel;

import app.model.EventCatalogCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Handles the categories response: stores every category, then builds cell models for the
 * top-level ones only.
 */
public final class CategoriesLoadCallback extends lb.j_2 implements kb.l_2 {
    public final kb.l_2<xa.g_2<? extends List<EventCatalogCategoryCellViewModel>>, xa.n_2> $completion;
    public final EventCatalogRepository this$0;

    public CategoriesLoadCallback(kb.l_2<? super xa.g_2<? extends List<EventCatalogCategoryCellViewModel>>, xa.n_2> function1, EventCatalogRepository eventCatalogRepository) {
        super(1);
        this.$completion = (kb.l_2<xa.g_2<? extends List<EventCatalogCategoryCellViewModel>>, xa.n_2>) (kb.l_2) function1;
        this.this$0 = eventCatalogRepository;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult(((xa.g_2) obj).f);
        return xa.n_2.a;
    }

    public final void handleResult(Object result) {
        List list;
        kb.l_2 failureCompletion = this.$completion;
        Throwable exceptionOrNull = xa.g_2.a(result);
        // On failure the completion gets the wrapped exception. The success branch below is
        // guarded separately by the instanceof check.
        if (exceptionOrNull != null) {
            failureCompletion.invoke(new xa.g_2<>(x4.a_2.d(exceptionOrNull)));
        }
        EventCatalogRepository eventCatalogRepository = this.this$0;
        kb.l_2 completion = this.$completion;
        if (!(result instanceof xa.g_2.a_2)) {
            // The whole list, children included, is kept because loadItems later picks children
            // from it.
            eventCatalogRepository.setAllCategories((List) result);
            Iterable value = eventCatalogRepository.getAllCategories();
            List topLevel = new ArrayList();
            for (Object element : value) {
                // Top level means getHasParent() is false. The response order is kept.
                if (!((EventCatalogCategory) element).getHasParent()) {
                    topLevel.add(element);
                }
            }
            Iterable topLevelCategories = topLevel;
            Collection cellViewModels = new ArrayList(ya.i_2.i0(topLevelCategories, 10));
            Iterator iterator = topLevelCategories.iterator();
            while (iterator.hasNext()) {
                EventCatalogCategory category = (EventCatalogCategory) iterator.next();
                cellViewModels.add(new EventCatalogCategoryCellViewModel(category));
            }
            eventCatalogRepository.setCategoriesListCellViewModels((List) cellViewModels);
            list = eventCatalogRepository.getCategoriesListCellViewModels();
            // The completion receives the same list the repository now holds.
            completion.invoke(new xa.g_2<>(list));
        }
    }
}
