/*
 * Keeps a growing list of news cell view models and fills it from a news request. loadNews can
 * hand back the cached list first, then appends the featured items and the regular items of the
 * fetched page. It then delivers the whole list again.
 */
package app.viewmodel;

import app.model.News;
import it.renrodex.myferrari.model.requests.NewsRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.news.NewsPage;
import app.resources.StringResources;
import kotlin.collections.CollectionsKt;

public final class NewsViewModel implements Serializable {
	private final NewsRequest request = new NewsRequest();
	/**
	 * The same mutable list is appended to by each successful load and passed to completion.
	 */
	private List<NewsCellViewModel> cellViewModels = new ArrayList<>();

	public final void loadNews(boolean refresh, Function1<? super Result<? extends List<NewsCellViewModel>>, Unit> completion) {
		Intrinsics.checkNotNullParameter(completion, "completion");
		// Without a refresh the cells already loaded are delivered right away.
		if (!refresh) {
			List<NewsCellViewModel> cellViewModels = this.cellViewModels;
			completion.invoke(Results.box(cellViewModels));
		}
		// The request runs in both cases, so with refresh false completion is called once with the
		// cache and again if the page arrives.
		request.loadNews(result -> {
			Object o = Results.unbox(result);
			NewsViewModel viewModel = this;
			Throwable e = Results.exceptionOrNull(o);

			if (e != null) {
				Object failure = StringResources.createFailure(e);
				completion.invoke(Results.box(failure));
			}

			// Featured items go before regular ones: a page with 2 featured and 5 regular items
			// appends 7 cells, and nothing is removed, even on refresh.
			if (!(o instanceof Result.Failure)) {
				NewsPage newsPage = (NewsPage) o;
				List<NewsCellViewModel> cellViewModels = viewModel.getCellViewModels();
				Iterable featuredItems = newsPage.getFeaturedItems();
				// Capacity is the source size when it is a collection, otherwise 10.
				Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(featuredItems, 10));
				for (News news : (Iterable<News>) featuredItems) {
					collection.add(new NewsCellViewModel(news));
				}
				cellViewModels.addAll(collection);
				List<NewsCellViewModel> cellViewModels2 = viewModel.getCellViewModels();
				Iterable items = newsPage.getItems();
				Collection collection2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
				for (News news : (Iterable<News>) items) {
					collection2.add(new NewsCellViewModel(news));
				}
				cellViewModels2.addAll(collection2);
				completion.invoke(Results.box((Object) viewModel.getCellViewModels()));
			}

			return Unit.INSTANCE;
		});
	}

	public final List<NewsCellViewModel> getCellViewModels() {
		return this.cellViewModels;
	}

	public final NewsRequest getRequest() {
		return this.request;
	}

	public final void setCellViewModels(List<NewsCellViewModel> cellViewModels) {
		Intrinsics.checkNotNullParameter(cellViewModels, "<set-?>");
		this.cellViewModels = cellViewModels;
	}
}
