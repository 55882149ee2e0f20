/*
 * Opens an event catalog list screen. sendIntent packs a list of categories and a selected
 * category into Intent extras. onCreate unpacks them, stores both in the view model and builds a
 * pager over the list. The list is split into a size extra plus one parcelable extra per index, so
 * both sides must use the same key strings. The pager's offscreen limit and starting page count
 * only categories whose hasParent is false.
 */
package it.renrodex.myferrari.activity.for_me.event.catalog_list

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.adapter.pager.EventCatalogListPageAdapter
import it.renrodex.myferrari.databinding.ActivityEventCatalogListOldBinding
import it.renrodex.myferrari.model.event_catalog.EventCatalogCategory

@AndroidEntryPoint
class EventCatalogListActivity : Hilt_EventCatalogListActivity() {
    override val _viewModel:  EventCatalogListViewModel by viewModels()

    lateinit var _viewBinding: ActivityEventCatalogListOldBinding

    companion object {
        fun sendIntent(activity: Activity, catalogCategories: List<EventCatalogCategory>, catalogCategory: EventCatalogCategory) {
            val intent = Intent(activity, EventCatalogListActivity::class.java)
            // Categories travel as one extra per item, plus the list size
            intent.putExtra("catalog_categories.list.size", catalogCategories.size)
            for ((index, category) in catalogCategories.withIndex()) {
                intent.putExtra("catalog_categories.list.item.$index", category)
            }
            intent.putExtra("catalog_category", catalogCategory)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityEventCatalogListOldBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // Without the size extra this defaults to 0 and the list stays empty.
        val size = intent.getIntExtra("catalog_categories.list.size", 0)
        val categoryList = ArrayList<EventCatalogCategory>()
        for (i in 0 until size) {
            val key = "catalog_categories.list.item.$i"
            // Below API 33 the untyped getter is used; from API 33 the overload that takes the
            // class is used.
            val category = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra<EventCatalogCategory>(key)
            } else {
                intent.getParcelableExtra(key, EventCatalogCategory::class.java)
            }
            // Items that are absent or unreadable are skipped, so the list can end up shorter than
            // size.
            if (category != null) {
                categoryList.add(category)
            }
        }
        _viewModel.categories = categoryList
        _viewModel.selectedCategory = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("catalog_category")
        } else {
            intent.getParcelableExtra("catalog_category", EventCatalogCategory::class.java)
        }

        _viewModel.categories?.let {
            _viewBinding.pager.adapter = EventCatalogListPageAdapter(it, supportFragmentManager)
            _viewBinding.pager.offscreenPageLimit = _viewModel.categories?.filter { it.hasParent.not() }?.count() ?: 0
            _viewBinding.pager.setPagingEnabled(false)
        }

        // The position is an index among top-level categories only. For example, A (top), B
        // (child), C (top) with C selected filters to [A, C] and gives position 1; no match leaves
        // the pager on its default page.
        val categoryPos = _viewModel.categories?.filter { it.hasParent.not() }?.indexOfFirst { it.id == _viewModel.selectedCategory?.id } ?: -1
        if (categoryPos > -1) {
            _viewBinding.pager.currentItem = categoryPos
        }
    }
}
