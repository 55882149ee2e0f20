package app.viewmodel;

import it.renrodex.myferrari.model.requests.CategoriesRequest;

import app.model.Category;
import app.util.CollectionUtils3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Cells are built from root categories and led by a placeholder cell made from null.
 */
public final class CategoriesViewModel implements Serializable {
    private List<CategoryCellViewModel> cellViewModels = ya.o_2.f;
    private CategoriesRequest request = new CategoriesRequest();

    public final List<CategoryCellViewModel> getCellViewModels() {
        return this.cellViewModels;
    }

    public final CategoriesRequest getRequest() {
        return this.request;
    }

    public final void load(final kb.l_2<? super List<CategoryCellViewModel>, xa.n_2> completion) {
        s1.q_2.i(completion, "completion");
        this.request.load(new kb.l_2() {
            @Override
            public Object invoke(Object obj) {
                onResult(((xa.g_2) obj).f);
                return xa.n_2.a;
            }

            private void onResult(Object result) {
                // A placeholder cell always comes first; it stays alone when loading fails.
                CategoriesViewModel.this.setCellViewModels(CollectionUtils3.listOf(new CategoryCellViewModel[]{new CategoryCellViewModel(null)}));
                CategoriesViewModel categoriesViewModel = CategoriesViewModel.this;
                if (!(result instanceof xa.g_2.a_2)) {
                    List<Category> categories = (List<Category>) result;
                    // A fresh leading placeholder for the success path, ahead of the category
                    // cells.
                    List<CategoryCellViewModel> listOf = CollectionUtils3.singletonListOf(new CategoryCellViewModel(null));
                    ArrayList<Category> rootCategories = new ArrayList<>();

                    for (Category category : categories) {
                        // Only categories without a parent become cells; child categories are left
                        // out of this list.
                        if (!category.getHasParent()) {
                            rootCategories.add(category);
                        }
                    }
                    Collection<CategoryCellViewModel> cells = new ArrayList<>(ya.i_2.i0(rootCategories, 10));

                    for (Category category : rootCategories) {
                        cells.add(new CategoryCellViewModel(category));
                    }
                    categoriesViewModel.setCellViewModels(ya.m_2.J0(listOf, cells));
                }
                // Runs on both paths with whatever list is current, so after a failure the caller
                // gets only the placeholder.
                completion.invoke(CategoriesViewModel.this.getCellViewModels());
            }
        });
    }

    public final void setCellViewModels(List<CategoryCellViewModel> list) {
        s1.q_2.i(list, "<set-?>");
        this.cellViewModels = list;
    }

    public final void setRequest(CategoriesRequest categoriesRequest) {
        s1.q_2.i(categoriesRequest, "<set-?>");
        this.request = categoriesRequest;
    }
}
