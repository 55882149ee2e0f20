/*
 * Handles the result of the category request started by EventCatalogRepository.load. A failure
 * goes to the caller's completion as a failed Result. A success is stored in the repository as the
 * full category list. The categories without a parent are then wrapped one per category in
 * EventCatalogCategoryCellViewModel, stored as the cell list, and delivered to the same
 * completion.
 */
package app.viewmodel;

import app.model.EventCatalogCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CategoriesLoadCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<kotlin.Result<? extends List<EventCatalogCategoryCellViewModel>>, kotlin.Unit> $completion;
    public final EventCatalogRepository this$0;

    public CategoriesLoadCallback(kotlin.jvm.functions.Function1<? super kotlin.Result<? extends List<EventCatalogCategoryCellViewModel>>, kotlin.Unit> function1, EventCatalogRepository eventCatalogRepository) {
        super(1);
        this.$completion = (kotlin.jvm.functions.Function1<kotlin.Result<? extends List<EventCatalogCategoryCellViewModel>>, kotlin.Unit>) (kotlin.jvm.functions.Function1) function1;
        this.this$0 = eventCatalogRepository;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult(app.util.Results.unbox(obj));
        return kotlin.Unit.INSTANCE;
    }

    public final void handleResult(Object result) {
        List list;
        kotlin.jvm.functions.Function1 failureCompletion = this.$completion;
        Throwable exceptionOrNull = app.util.Results.exceptionOrNull(result);
        // For a failure, the completion gets a new failed Result built from the same throwable,
        // and the Result.Failure check below then skips the success path.
        if (exceptionOrNull != null) {
            failureCompletion.invoke(app.util.Results.box(kotlin.ResultKt.createFailure(exceptionOrNull)));
        }
        EventCatalogRepository eventCatalogRepository = this.this$0;
        kotlin.jvm.functions.Function1 completion = this.$completion;
        if (!(result instanceof kotlin.Result.Failure)) {
            // This is stored first because the filtered list is read back from the repository, and
            // loadItems later searches this full list for children.
            eventCatalogRepository.setAllCategories((List) result);
            Iterable value = eventCatalogRepository.getAllCategories();
            List topLevel = new ArrayList();
            for (Object element : value) {
                // Only categories whose getHasParent is false become cells, so from three
                // categories where one has a parent, two cells are built.
                if (!((EventCatalogCategory) element).getHasParent()) {
                    topLevel.add(element);
                }
            }
            Iterable topLevelCategories = topLevel;
            // collectionSizeOrDefault gives the filtered list's size here; it falls back to 10
            // only for something that is not a collection.
            Collection cellViewModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(topLevelCategories, 10));
            Iterator iterator = topLevelCategories.iterator();
            while (iterator.hasNext()) {
                EventCatalogCategory category = (EventCatalogCategory) iterator.next();
                cellViewModels.add(new EventCatalogCategoryCellViewModel(category));
            }
            eventCatalogRepository.setCategoriesListCellViewModels((List) cellViewModels);
            list = eventCatalogRepository.getCategoriesListCellViewModels();
            // The delivered list is the one just stored, so the caller and the repository hold the
            // same list.
            completion.invoke(app.util.Results.box(list));
        }
    }
}
