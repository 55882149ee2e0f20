/*
 * Shows news in a two-column grid that grows one page at a time. The activity asks the view model
 * for a page, appends the result to the adapter and writes the adapter's items back into the view
 * model's saved news, next to the saved page and tags. Reaching the end of the list bumps the page
 * and loads again, while picking categories or pressing reload clears the list and starts over
 * from page zero. Each load cancels the one before it, so only the latest request changes the
 * views.
 */
package it.renrodex.myferrari.activity.universe.news.list

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.universe.news.detail.NewsDetailActivity
import it.renrodex.myferrari.adapter.NewsAdapter
import it.renrodex.myferrari.adapter.infinite_loader.InfiniteScrollListener
import it.renrodex.myferrari.databinding.ActivityNewsListBinding
import it.renrodex.myferrari.extension.collapse
import it.renrodex.myferrari.extension.expand
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.news.News
import it.renrodex.myferrari.model.view_models.NewsCellData
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.service.network.AnalyticsSource
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getDrawable as getResourceDrawable
import it.renrodex.myferrari.util.getStringValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * News list page.
 */
@AndroidEntryPoint
class NewsListActivity : Hilt_NewsListActivity() {

    /**
     * Holds the page, tags and loaded news that onCreate reads to decide whether a first request
     * is needed.
     */
    override val _viewModel: NewsListViewModel by viewModels()

    private lateinit var _viewBinding: ActivityNewsListBinding
    /**
     * Latest load; every new load or filter change cancels it first, so a slower, older page
     * cannot append after a newer request.
     */
    private var loadJob: Job? = null
    /**
     * Tracks whether the category panel is expanded; the filter button toggles it and
     * updateFilterButton reads it.
     */
    private var categoryFilterOpen: Boolean = false
    private lateinit var newsAdapter: NewsAdapter
    private lateinit var loadMoreListener: InfiniteScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityNewsListBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)
        // Reload drops the shown items and restarts from page 0 with the saved tags, so the list
        // is rebuilt rather than appended to.
        _viewBinding.emptyState.setOnReloadClick { newsAdapter.clear(); _viewModel.page = 0; loadNews(_viewModel.page, _viewModel.tags) }
        _viewBinding.filter.setOnSafeClickListener { setCategoryFilterOpen(!categoryFilterOpen) }
        _viewBinding.filter.contentDescription = getStringValue(R.string.connectedCar_tripStatistics_filter_button)
        // The adapter starts from the saved news, so when those are present the grid shows them
        // without a new request.
        newsAdapter = NewsAdapter(_viewModel.news) { news ->
            openNews(news.news)
        }
        // The row after the loaded items (the loader) spans both columns
        _viewBinding.news.gridLayoutManager(2) { position ->
            if (position < _viewModel.news.size) 1 else 2
        }
        _viewBinding.news.fixedSize()
        _viewBinding.news.adapter = newsAdapter
        // Each call moves the page on, for example from 2 to 3, and requests that page with the
        // current tags.
        loadMoreListener = InfiniteScrollListener(_viewBinding.news.layoutManager as GridLayoutManager) {
            _viewModel.nextPage()
            loadNews(_viewModel.page, _viewModel.tags)
        }
        _viewBinding.news.addOnScrollListener(loadMoreListener)
        // Categories are fetched here; only a success fills the filter, so a loading or error
        // state leaves it as it was.
        _viewModel.getNewsCategories()
        _viewModel.newsCategoriesData.observe(this) { resource ->
            if (resource is Resource.Success) {
                _viewBinding.categoriesFilter.setCategories(resource.data.orEmpty()) { tags ->
                    loadFilteredNews(tags)
                }
            }
        }
        // Only an empty list on page 0 triggers the first load, with no tags; otherwise the
        // restored items are shown and the loader and empty state are hidden.
        if (newsAdapter.isEmpty() && _viewModel.page == 0) loadNews(_viewModel.page, emptyList())
        else {
            _viewBinding.emptyState.gone()
            _viewBinding.loader.gone()
            _viewBinding.news.visible()
        }

        AnalyticsLogger.log(AnalyticsEvent.UniverseNewsList, AnalyticsEventType.View)
    }

    /**
     * The running load is cancelled and the items are cleared before the page is reset, so no
     * result for the old tags can mix into the new list.
     */
    private fun loadFilteredNews(tags: List<String>) {
        _viewBinding.emptyState.invisible()
        _viewBinding.news.gone()
        _viewBinding.loader.visible()
        loadJob?.cancel()
        newsAdapter.clear()
        _viewModel.page = 0
        // Tags are saved before loading, so later reloads and scroll loads use the same filter.
        lifecycleScope.launch {
            _viewModel.tags = tags
            loadNews(_viewModel.page, tags)
        }
    }

    private fun openNews(news: News) {
        val intent = Intent(this, NewsDetailActivity::class.java)
        intent.putExtra("news", news)
        // The cast picks the Parcelable overload of putExtra.
        intent.putExtra("analyticsSource", AnalyticsSource.NewsList as Parcelable)
        startActivity(intent)
    }

    private fun setCategoryFilterOpen(open: Boolean) {
        categoryFilterOpen = open
        if (open) {
            _viewBinding.categoriesFilter.expand()
        } else {
            _viewBinding.categoriesFilter.collapse()
        }
        updateFilterButton()
    }

    /**
     * The empty state is set up beforehand as a reloadable generic error, so a failure only has to
     * make it visible.
     */
    private fun loadNews(page: Int, tags: List<String>) {
        _viewBinding.emptyState.setHasReload(true)
        _viewBinding.emptyState.setMessage(getString(R.string.emptyState_genericError_title))
        loadJob?.cancel()
        loadJob = lifecycleScope.launch(Dispatchers.Main) {
            _viewModel.getNews(page, tags)
                .onSuccess {
                    // The page's news join the list, which the saved state keeps.
                    newsAdapter.add(it.items.map { news -> NewsCellData(news) })
                    // The whole adapter list is written back, so the saved news grows with each
                    // page: after pages 0 and 1 it holds up to 18 items.
                    _viewModel.news = newsAdapter.getItems()
                    _viewBinding.emptyState.gone()
                    _viewBinding.news.visible()
                }
                .onFailure {
                    _viewBinding.news.gone()
                    _viewBinding.emptyState.visible()
                }
            // The loader is hidden after either outcome.
            _viewBinding.loader.gone()
        }
    }

    /**
     * The icon shows close while the panel is open, the plain filter when all categories are
     * selected, and the active filter otherwise; the description only tells open from closed.
     */
    private fun updateFilterButton() {
        getResourceDrawable(R.drawable.ic_close_empty)
        getStringValue(R.string.generic_close)
        val drawable = if (categoryFilterOpen) {
            getResourceDrawable(R.drawable.ic_close_empty)
        } else if (_viewBinding.categoriesFilter.isAllSelected()) {
            getResourceDrawable(R.drawable.ic_filter)
        } else {
            getResourceDrawable(R.drawable.ic_filter_on)
        }
        val description = if (categoryFilterOpen) {
            getStringValue(R.string.generic_close)
        } else {
            getStringValue(R.string.connectedCar_tripStatistics_filter_button)
        }
        _viewBinding.filter.setImageDrawable(drawable)
        _viewBinding.filter.contentDescription = description
    }

}
