/*
 * Pages through the event catalog's top-level categories, giving each page an
 * EventCatalogCategoryFragment built from the full category list plus that page's category. items
 * is rebuilt from categories on every access, so count, fragment and title all index the same
 * filtered list.
 */
package it.renrodex.myferrari.adapter.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import it.renrodex.myferrari.fragment.event_catalog.EventCatalogCategoryFragment
import it.renrodex.myferrari.model.event_catalog.EventCatalogCategory
import it.renrodex.myferrari.model.view_models.EventCatalogCategoryCellData

import java.util.Locale

/**
 * Adapter used to show the categories list
 */
class EventCatalogListPageAdapter(
    val categories: List<EventCatalogCategory>,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {

        // position indexes the filtered items, not categories: with categories [A, child of A, B],
        // position 1 gives B.
        return EventCatalogCategoryFragment.newInstance(
            this.categories,
            this.items[position].category
        )
    }

    // Only top-level categories get a page
    val items: List<EventCatalogCategoryCellData>
        get() = categories
            .filter { !it.hasParent }
            .map { EventCatalogCategoryCellData(it) }

    override fun getCount(): Int {
        return this.items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Locale.ROOT keeps the uppercasing the same on every device locale, and a null title stays
     * null.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return items[position].title?.toUpperCase(Locale.ROOT)
    }

}
