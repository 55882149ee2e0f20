/*
 * Keeps a paged, category-filtered news feed as cell view models. loadNews reuses one lazily
 * created request, resets it to page 0 when the selected categories have changed, and lists it in
 * requestList while it is loading. The nested callback merges each returned page into
 * cellViewModels, skipping slugs already present, moves the request to the next page and reports
 * through the completion. handleTapOn and isCategorySelected edit and query currentCategories,
 * which take effect only on the next loadNews. cancelRequests cancels and forgets every listed
 * request.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.NewsRequest;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.News;
import responses.NewsPage;
import app.resources.StringResources;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NewsListViewModel implements Serializable {
    /**
     * Requests in flight; loadNews adds an entry once loading has started, and the callback or
     * cancelRequests removes it.
     */
    private final List<NewsRequest> requestList = new ArrayList<>();
    private List<NewsCellViewModel> cellViewModels = new ArrayList<>();
    private List<String> currentCategories = new ArrayList<>();
    /**
     * Not serialized, so after deserialization it is null and loadNews creates a fresh request.
     */
    private transient NewsRequest newsRequest;

    public final void loadNews(boolean fromCache, Function1<? super Result<? extends List<NewsCellViewModel>>, Unit> completion) {
        // Handles the result of a single news page request
        class NewsLoadCallback extends Lambda implements Function1 {
            public final NewsRequest request;
            public final Function1<Result<? extends List<NewsCellViewModel>>, Unit> completion;
            @Override
            public Object invoke(Object result) {
                handleResult(Results.unbox(result));
                return Unit.INSTANCE;
            }
            /**
             * On failure it removes the request and reports the mapped error; the success branch
             * is then skipped because the result is a Result.Failure. On success it also removes
             * the request before merging the page.
             */
            public final void handleResult(Object result) {
                NewsListViewModel parent = NewsListViewModel.this;
                Throwable exception = Results.exceptionOrNull(result);
                if (exception != null) {
                    parent.requestList.remove(this.request);
                    this.completion.invoke(Results.box(StringResources.mapError(exception)));
                }
                NewsListViewModel viewModel = NewsListViewModel.this;
                NewsRequest pendingRequest = this.request;
                if (!(result instanceof Result.Failure)) {
                    NewsPage response = (NewsPage) result;
                    viewModel.requestList.remove(pendingRequest);
                    // Featured items are added only for page 0, and they are not checked against
                    // existing slugs.
                    if (pendingRequest.getPage() == 0) {
                        Iterable featuredItems = response.getFeaturedItems();
                        List<NewsCellViewModel> featuredCells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(featuredItems, 10));
                        for (Object item : featuredItems) {
                            featuredCells.add(new NewsCellViewModel((News) item));
                        }
                        viewModel.getCellViewModels().addAll(featuredCells);
                    }
                    List<NewsCellViewModel> cells = viewModel.getCellViewModels();
                    // The slug snapshot is taken after the featured items are added. For example,
                    // featured A plus items A and B gives cells A and B. Two items sharing a slug
                    // in the same page are both added, because the snapshot is not updated while
                    // filtering.
                    List<Object> slugs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cells, 10));
                    for (NewsCellViewModel cell : cells) {
                        slugs.add(cell.getNews().getSlug());
                    }
                    Iterable items = response.getItems();
                    Collection filteredItems = new ArrayList();
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        News item = (News) element;
                        if (!slugs.contains(item.getSlug())) {
                            filteredItems.add(element);
                        }
                    }
                    List<NewsCellViewModel> newCells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredItems, 10));
                    for (Object element : filteredItems) {
                        newCells.add(new NewsCellViewModel((News) element));
                    }
                    viewModel.getCellViewModels().addAll(newCells);
                    // The page advances only on success, so a failed load asks for the same page
                    // next time.
                    pendingRequest.setPage(pendingRequest.getPage() + 1);
                    // The completion receives the live cellViewModels list, not a copy.
                    this.completion.invoke(Results.box(viewModel.getCellViewModels()));
                }
            }
            public NewsLoadCallback(NewsRequest request, Function1<? super Result<? extends List<NewsCellViewModel>>, Unit> completion) {
                super(1);
                this.request = request;
                this.completion = (Function1<Result<? extends List<NewsCellViewModel>>, Unit>) (Function1) completion;
            }
        }

        // When not loading from cache, the current cells are reported before the request starts,
        // so the completion can run twice for one call.
        if (!fromCache) {
            completion.invoke(Results.box(NewsListViewModel.this.getCellViewModels()));
        }

        if (this.newsRequest == null) {
            this.newsRequest = new NewsRequest();
        }
        NewsRequest request = this.newsRequest;
        // Start over from the first page when the selected categories changed
        if (!request.getCategories().containsAll(NewsListViewModel.this.currentCategories) ||
                !NewsListViewModel.this.currentCategories.containsAll(request.getCategories())) {
            // Compares the categories as sets, ignoring order; for example, request [a] against
            // current [a, b] triggers the reset. Cells are cleared so items from the old selection
            // do not stay.
            NewsListViewModel.this.cellViewModels.clear();
            request.setPage(0);
            request.getCategories().clear();
            request.getCategories().addAll(NewsListViewModel.this.currentCategories);
        }

        // The same request object is used on every call; the callback holds it so it can remove it
        // from requestList and advance its page.
        request.loadNews(new NewsLoadCallback(request, completion));
        this.requestList.add(request);
    }

    public final void cancelRequests() {
        // Iterate over a copy so requests can be removed from the list meanwhile
        Iterator iterator = new ArrayList<>(this.requestList).iterator();
        while (iterator.hasNext()) {
            NewsRequest request = (NewsRequest) iterator.next();
            request.cancel();
            this.requestList.remove(request);
        }
    }

    public final List<NewsCellViewModel> getCellViewModels() {
        return this.cellViewModels;
    }

    public final List<String> getCurrentCategories() {
        return this.currentCategories;
    }


    /**
     * Toggles a category. A selected one has every occurrence removed and the method returns
     * false. An unselected non-null one is added and the method returns true. A null category
     * clears the whole selection and returns true.
     */
    public final boolean handleTapOn(String category) {
        if (this.currentCategories.contains(category != null ? category : "")) {
            CollectionsKt.removeAll(NewsListViewModel.this.currentCategories, new CategoryMatcher(category));
            return false;
        }
        else if (category != null) {
            this.currentCategories.add(category);
            return true;
        }
        else {
            this.currentCategories.clear();
            return true;
        }
    }

    /**
     * A null category counts as selected only when nothing is selected; for example, [] with null
     * gives true, while ["a"] with null gives false.
     */
    public final boolean isCategorySelected(String category) {
        return CollectionsKt.contains(this.currentCategories, category) || this.currentCategories.isEmpty() && category == null;
    }

    public final void setCellViewModels(List<NewsCellViewModel> cellViewModels) {
        Intrinsics.checkNotNullParameter(cellViewModels, "<set-?>");
        this.cellViewModels = cellViewModels;
    }

    public final void setCurrentCategories(List<String> currentCategories) {
        Intrinsics.checkNotNullParameter(currentCategories, "<set-?>");
        this.currentCategories = currentCategories;
    }
}
