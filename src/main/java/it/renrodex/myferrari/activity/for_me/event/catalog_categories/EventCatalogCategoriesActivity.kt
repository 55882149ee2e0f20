/*
 * Shows the event catalog categories as a vertical list and opens the event list for the tapped
 * category. onCreate asks the ViewModel for categories and observes its LiveData; a success or an
 * error is rendered by updateContents, while Loading changes nothing on screen.
 */
package it.renrodex.myferrari.activity.for_me.event.catalog_categories

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.activity.for_me.event.catalog_list.EventCatalogListActivity
import it.renrodex.myferrari.adapter.EventCatalogCategoryAdapter
import it.renrodex.myferrari.databinding.ActivityEventCatalogCategoriesBinding
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.model.event_catalog.EventCatalogCategory
import it.renrodex.myferrari.model.view_models.EventCatalogCategoryCellData
import it.renrodex.myferrari.util.Resource

@AndroidEntryPoint
class EventCatalogCategoriesActivity : Hilt_EventCatalogCategoriesActivity() {

    companion object {
        /**
         * The activity argument only builds the Intent; the launch goes through the fragment, and
         * no extras are attached.
         */
        fun sendIntent(activity: Activity, fragment: Fragment) {
            val intent = Intent(activity, EventCatalogCategoriesActivity::class.java)
            fragment.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before any other use; reading it earlier throws.
     */
    lateinit var _viewBinding: ActivityEventCatalogCategoriesBinding
    override val __viewModel: EventCatalogCategoriesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _viewBinding = ActivityEventCatalogCategoriesBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // Kept hidden until updateContents decides whether the list is empty.
        _viewBinding.emptyState.invisible()

        // The request runs on every onCreate, so a recreated activity fetches again; the observer
        // registered next also receives the latest posted state.
        __viewModel.getCalendarEventsCatalogCategories()
        __viewModel.eventsCatalogCategoriesData.observe(this) {
            when (it) {
                is Resource.Success -> {
                    // Null data counts as no categories and ends in the empty state.
                    val categories = it.data.orEmpty()
                    updateContents(categories, categories.map { category -> EventCatalogCategoryCellData(category) })
                }
                is Resource.Loading -> {

                }
                is Resource.Error -> {
                    // An error shows the empty state instead of a list.
                    updateContents(emptyList(), emptyList())
                }
            }
        }
    }

    // Shows the category cells sorted by descending sort value; the empty state appears when there are none
    private fun updateContents(categories: List<EventCatalogCategory>, cells: List<EventCatalogCategoryCellData>) {
        _viewBinding.loader.fadeOut()
        _viewBinding.emptyState.setVisibilityFade(cells.isEmpty())
        _viewBinding.eventCategories.verticalLayoutManager()
        // Both the cells and the categories handed to the next screen are sorted by descending
        // sort, so their orders match; sorts 1, 3, 2 become 3, 2, 1 in both.
        _viewBinding.eventCategories.adapter = EventCatalogCategoryAdapter(
            cells.sortedByDescending { it.category.sort }
        ) { cell ->
            val sortedCategories = categories.sortedByDescending { it.sort }
            EventCatalogListActivity.sendIntent(
                this,
                sortedCategories, cell.category
            )
        }
        _viewBinding.eventCategories.fadeIn()
    }
}
