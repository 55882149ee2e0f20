/*
 * Shows the user's sent requests as a paged list that can be filtered by category. onCreate wires
 * the views, asks the view model for the categories and loads the first page. The category
 * observer builds the filter chips. Choosing a chip stores the category in the view model, and
 * reloadRequests restarts from page 0. The infinite scroll listener raises the page number and
 * fetches the next 50 rows. One observer turns each result into the empty state or into rows in
 * the adapter. The view model holds page and currentCategory, and every load reads them.
 */
package it.renrodex.myferrari.activity.profile.requests_sent

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import it.renrodex.myferrari.R
import it.renrodex.myferrari.adapter.RequestsAdapter
import it.renrodex.myferrari.adapter.infinite_loader.InfiniteScrollListener
import it.renrodex.myferrari.databinding.ActivityRequestsSentBinding
import it.renrodex.myferrari.extension.expand
import it.renrodex.myferrari.extension.collapse
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.model.profile.ProfileRequestCategory
import it.renrodex.myferrari.model.view_models.RequestCategoryData
import it.renrodex.myferrari.model.view_models.RequestCellData
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue

@AndroidEntryPoint
class RequestsSentActivity : Hilt_RequestsSentActivity() {

    companion object {
        /** Opens the screen with the list of sent requests. **/
        fun sendIntent(activity: Activity) {
            activity.startActivity(Intent(activity, RequestsSentActivity::class.java))
        }
    }

    override val _viewModel: RequestsSentViewModel by viewModels()
    private lateinit var binding: ActivityRequestsSentBinding
    /**
     * Tracks whether the filter panel is expanded, and updateFilterIcon reads it to pick the icon
     * and its accessibility text.
     */
    private var menuOpen = false
    private lateinit var adapter: RequestsAdapter
    private lateinit var scrollListener: InfiniteScrollListener

    private fun onClickAllChip() {
        _viewModel.currentCategory = null
        reloadRequests()
    }

    /**
     * menuOpen is assigned before updateFilterIcon runs, because the icon depends on the new
     * value.
     */
    private fun setMenuOpen(open: Boolean) {
        menuOpen = open
        if (menuOpen) {
            binding.categoriesFilterView.expand()
        } else {
            binding.categoriesFilterView.collapse()
        }
        updateFilterIcon()
    }

    private fun setupCategories(categories: List<ProfileRequestCategory>) {
        // The first entry (no category) stands for "all"
        val items = mutableListOf<RequestCategoryData>(RequestCategoryData(null))
        items.addAll(categories.map { RequestCategoryData(it) })

        // loadRequests reads currentCategory, so the first callback has to store the chosen
        // category before the reload callback runs.
        binding.categoriesFilterView.setupRequests(
            items,
            { category -> _viewModel.currentCategory = category },
            { reloadRequests() },
        );

        // Chip 0 is the null "all" entry, and its click listener is replaced so that it clears the
        // category and reloads.
        binding.categoriesFilterView.chips[0].apply {
            setOnClickListener { onClickAllChip() }
        }
        updateFilterIcon()
    }

    private fun loadRequests() {
        with (_viewModel) {
            // offset comes from page at 50 rows per page, so page 2 sends limit "50" and offset
            // "100". A null currentCategory sends a null typeCode, which asks for every category.
            getProfileRequests(limit = "50", offset = (page * 50).toString(), typeCode = currentCategory?.code)
        }
    }

    /**
     * page is reset before loadRequests because the offset is derived from it. Clearing the
     * adapter removes rows from the previous filter, and the loader stays visible until the
     * results observer hides it.
     */
    private fun reloadRequests() {
        _viewModel.page = 0
        binding.emptyState.gone()
        binding.loader.visible()
        binding.requests.gone()
        adapter.clear()
        loadRequests()
    }

    /**
     * There are three states: an open panel shows the close icon, a closed panel with "all"
     * selected shows the plain filter icon, and any other selection shows the active filter icon.
     */
    private fun updateFilterIcon() {
        val icon = if (menuOpen) {
            R.drawable.ic_close_empty.getDrawable()
        } else {
            if (binding.categoriesFilterView.isAllSelected()) R.drawable.ic_filter.getDrawable() else R.drawable.ic_filter_on.getDrawable()
        }
        binding.filter.setImageDrawable(icon)
        binding.filter.contentDescription = getStringValue(if (menuOpen) R.string.generic_close else R.string.connectedCar_tripStatistics_filter_button)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestsSentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.filter.setOnSafeClickListener { setMenuOpen(!menuOpen) }

        binding.emptyState.gone()
        binding.emptyState.setHasIcon(false)
        binding.emptyState.setOnReloadClick { reloadRequests() }

        // This is a single-column grid, and the cast to GridLayoutManager on the scroll listener
        // line relies on it.
        binding.requests.gridLayoutManager(1)
        binding.requests.fixedSize()
        adapter = RequestsAdapter(arrayListOf<RequestCellData>()) { }
        binding.requests.adapter = adapter
        // When the end is reached, page is incremented before loadRequests, so each call moves the
        // offset forward by 50.
        scrollListener = InfiniteScrollListener(binding.requests.layoutManager as GridLayoutManager, { _viewModel.page++; loadRequests() })
        binding.requests.addOnScrollListener(scrollListener)
        // Categories are requested on every onCreate, and if that fails the filter button and
        // panel stay hidden.
        _viewModel.getProfileRequestsCategory()
        _viewModel.getProfileRequestsCategoryData.observe(this) {
            when (it) {
                is Resource.Success -> {
                    binding.categoriesFilterView.visible()
                    binding.filter.visible()
                    it.data?.categories?.let(::setupCategories)
                }

                else -> {
                    binding.categoriesFilterView.gone()
                    binding.filter.gone()
                }
            }
        }
        // Category comes from saved state, so a recreated screen resumes with the restored filter,
        // starting again from page 0.
        reloadRequests()
        _viewModel.getProfileRequestsData.observe(this) {
            // Loading values are skipped, so the loader stays up until a real result arrives.
            if (it is Resource.Loading) return@observe
            binding.loader.gone()
            when (it) {
                is Resource.Success -> {
                    binding.emptyState.gone()
                    // Only an empty first page shows the empty state, while an empty later page
                    // goes to the binding branch.
                    if (it.data?.requests.isNullOrEmpty() && _viewModel.page == 0) {
                        binding.requests.gone()
                        binding.emptyState.visible()
                    } else {
                        // The second argument is true for every page after the first.
                        it.data?.requests?.let { requests -> adapter.bind(requests, _viewModel.page > 0) }
                        // A false or missing hasNext stops the listener from requesting more
                        // pages.
                        scrollListener.hasNext = it.data?.hasNext == true
                        binding.requests.visible()
                        // The list scrolls to the top only for a first page, so appended pages
                        // keep the current scroll position.
                        if (_viewModel.page == 0) {
                            binding.requests.scrollToPosition(0)
                        }
                    }
                }

                else -> {
                    // Any error shows the empty state, whose reload click restarts from page 0.
                    binding.emptyState.visible()
                }
            }
        }
        AnalyticsLogger.log(AnalyticsEvent.ForyouOnlyforyouRequest, AnalyticsEventType.View)
    }
}
