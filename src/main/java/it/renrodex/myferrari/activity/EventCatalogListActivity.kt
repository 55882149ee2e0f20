/*
 * Shows event catalog categories as tabbed pages, opening on the category chosen before launch.
 * The repository and the selected category come from the static SharedCategoryHolder, which must
 * be filled first. The pager adapter builds pages from that repository, the tab layout mirrors the
 * pager, and the pager moves to the index of the matching category id. On destroy the shared
 * repository is released unless the activity is only being recreated for a configuration change.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.binding.ViewPagerToolbarBinding
import app.model.EventCatalogCategory
import app.resources.StringResources
import app.ui.BaseActivity
import app.ui.SharedCategoryHolder
import app.adapters.ImagePagerAdapter
import app.listeners.ListenerRegistry
import androidx.viewbinding.ViewBindings
import app.viewmodel.EventCatalogRepository
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.ActivityToolbar

class EventCatalogListActivity : BaseActivity() {
    lateinit var viewBinding: ViewPagerToolbarBinding
    lateinit var viewModel: EventCatalogRepository
    lateinit var selectedCategory: EventCatalogCategory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyTransitions()
        val view = layoutInflater.inflate(R.layout.activity_event_catalog_list, null, false)
        val pager = ViewBindings.findChildViewById(view, R.id.pager) as ViewPager?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pager))
        val tabLayout = ViewBindings.findChildViewById(view, R.id.tab_layout) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tab_layout))
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ActivityToolbar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        viewBinding = ViewPagerToolbarBinding(view as ConstraintLayout, pager, tabLayout, toolbar, 0)

        setContentView(viewBinding.root)

        // If either holder value is null, showMissingViewModelError is called and the matching
        // lateinit field stays unassigned.
        SharedCategoryHolder.viewModel?.let { viewModel = it } ?: showMissingViewModelError()
        SharedCategoryHolder.category?.let { selectedCategory = it } ?: showMissingViewModelError()

        viewBinding.toolbar.configure(StringResources.get(R.string.forMe_eventCatalog_title), null)

        val pagerAdapter = ImagePagerAdapter(viewModel, supportFragmentManager)
        viewBinding.pager.adapter = pagerAdapter
        // The limit equals the category count, so every page stays alive once created. ViewPager
        // treats values below 1 as 1, which covers an empty list.
        viewBinding.pager.offscreenPageLimit = (pagerAdapter.repository as EventCatalogRepository).categoriesListCellViewModels.size
        // Tabs are built from the pager's adapter, so this must come after the adapter is set.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.pager)
        // Example: categories with ids [a, b, c] and a selected b give position 1. An id not in
        // the list gives -1, and the pager stays on its first page.
        var currentPosition = viewModel.categoriesListCellViewModels.indexOfFirst { it.category.id == selectedCategory.id }

        if (currentPosition > -1) viewBinding.pager.currentItem = currentPosition
    }

    override fun onResume() {
        super.onResume()
        applyTransitions()
    }

    override fun onDestroy() {
        // Only the shared repository (kept across configuration changes) and the listener are
        // cleared; the category stays in the holder until overwritten.
        if (!isChangingConfigurations) SharedCategoryHolder.viewModel = null
        // Unlike the repository reset, this runs on every destroy, including configuration
        // changes.
        ListenerRegistry.setListener(null)
        super.onDestroy()
    }
}
