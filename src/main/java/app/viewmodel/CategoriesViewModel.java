/*
 * Loads categories through a CategoriesRequest and turns the result into a list of cell view
 * models. load hands a callback to the request, and when it fires the list is rebuilt as one
 * placeholder cell with a null category, followed by one cell per category that has no parent, in
 * the order the request returned them. The rebuilt list is stored in cellViewModels before
 * completion receives it, so getCellViewModels and the callback see the same list.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.CategoriesRequest;

import app.model.Category;
import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CategoriesViewModel implements Serializable {
    /**
     * Empty until a load completes; each load replaces the whole list through setCellViewModels.
     */
    private List<CategoryCellViewModel> cellViewModels = kotlin.collections.CollectionsKt.emptyList();
    /**
     * Replaceable through setRequest; load uses whichever request is set when it is called.
     */
    private CategoriesRequest request = new CategoriesRequest();

    public final List<CategoryCellViewModel> getCellViewModels() {
        return this.cellViewModels;
    }

    public final CategoriesRequest getRequest() {
        return this.request;
    }

    public final void load(final kotlin.jvm.functions.Function1<? super List<CategoryCellViewModel>, kotlin.Unit> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        this.request.load(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object obj) {
                onResult(app.util.Results.unbox(obj));
                return kotlin.Unit.INSTANCE;
            }

            private void onResult(Object result) {
                // A placeholder cell always comes first; it stays alone when loading fails.
                CategoriesViewModel.this.setCellViewModels(CollectionsKt.listOf(new CategoryCellViewModel[]{new CategoryCellViewModel(null)}));
                // On failure the placeholder-only list set just above is what completion receives;
                // on success the result is cast to a list of Category.
                if (!(result instanceof kotlin.Result.Failure)) {
                    List<Category> categories = (List<Category>) result;
                    List<CategoryCellViewModel> listOf = CollectionsKt.listOf(new CategoryCellViewModel(null));
                    ArrayList<Category> rootCategories = new ArrayList<>();

                    for (Category category : categories) {
                        // Only root categories get a cell; for categories A (no parent), B (parent
                        // A) and C (no parent), the cells become placeholder, A, C.
                        if (!category.getHasParent()) {
                            rootCategories.add(category);
                        }
                    }
                    // Presized to the number of root categories; the default of 10 applies only to
                    // iterables without a known size.
                    Collection<CategoryCellViewModel> cells = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rootCategories, 10));

                    for (Category category : rootCategories) {
                        cells.add(new CategoryCellViewModel(category));
                    }
                    // plus builds a new list with the placeholder first and then the root cells.
                    CategoriesViewModel.this.setCellViewModels(kotlin.collections.CollectionsKt.plus(listOf, cells));
                }
                // Reached on both the failure and the success path, after the field has been
                // updated.
                completion.invoke(CategoriesViewModel.this.getCellViewModels());
            }
        });
    }

    public final void setCellViewModels(List<CategoryCellViewModel> cellViewModels) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cellViewModels, "<set-?>");
        this.cellViewModels = cellViewModels;
    }

    public final void setRequest(CategoriesRequest categoriesRequest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoriesRequest, "<set-?>");
        this.request = categoriesRequest;
    }
}
