/*
 * Shows one event catalog category and lets the user open an event from it. newInstance packs the
 * full category list and the selected category into the fragment arguments. onViewCreated reads
 * them back into the view model, shows the loader, asks for the catalog and observes two results.
 * A successful catalog result adds one EventCatalogView per cell. Tapping an item asks for that
 * item's detail, and a successful detail opens RaceBlocksActivity.
 */
package it.renrodex.myferrari.fragment.event_catalog

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.activity.for_me.RaceBlocksActivity
import it.renrodex.myferrari.adapter.EventCatalogItemAdapter
import it.renrodex.myferrari.databinding.FragmentEventCatalogCategoryBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.fragment.onError
import it.renrodex.myferrari.model.event_catalog.EventCatalogCategory
import it.renrodex.myferrari.model.view_models.EventCatalogItemListCellData
import it.renrodex.myferrari.model.view_models.RaceBlocksData
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.view.EventCatalogView

@AndroidEntryPoint
class EventCatalogCategoryFragment : Hilt_EventCatalogCategoryFragment() {
    override val _viewModel by viewModels<EventCatalogCategoryViewModel>()

    /**
     * Set only between onCreateView and onDestroyView and cleared afterwards, so the view is not
     * held once it is destroyed.
     */
    private var binding: FragmentEventCatalogCategoryBinding? = null
    /**
     * The !! throws if this is read outside that window, for example from a callback that runs
     * after onDestroyView.
     */
    val viewBinding: FragmentEventCatalogCategoryBinding get() = binding!!

    companion object {
        @JvmStatic
        fun newInstance(
            eventCatalogCategories: List<EventCatalogCategory>,
            eventCategory: EventCatalogCategory
        ): EventCatalogCategoryFragment = EventCatalogCategoryFragment().apply {
            // The list is stored as a count plus one parcelable per indexed key. For example, two
            // categories give size 2 and the keys _at_0 and _at_1. onViewCreated must read the
            // same key names.
            val args = Bundle()
            args.putInt("args.event_catalog_categories_size", eventCatalogCategories.size)
            eventCatalogCategories.forEachIndexed { index, category ->
                args.putParcelable("args.event_catalog_categories_at_$index", category)
            }
            args.putParcelable("args.event_catalog_category", eventCategory)
            this.arguments = args
        }
    }

    private fun setupItems(list: List<EventCatalogItemListCellData>) {
        // The first Success result switches the screen from the loader to the item container. Each
        // cell becomes its own titled horizontal list inside that container.
        viewBinding.loader.gone()
        viewBinding.itemsContainer.visible()
        list.forEach { cellData ->
            val recyclerView = EventCatalogView(requireContext())
            recyclerView.setup(
                title = cellData.title,
                adapter = EventCatalogItemAdapter(cellData.items) { item ->
                    Log.d("EventCatalogFragment", "onItemClick: $item")
                    // Only starts the detail request. The result comes back through
                    // getCalendarEventsCatalogDetailData, whose observer opens the event page.
                    _viewModel.getCalendarEventsCatalogDetail(item.slug)
                }
            )
            viewBinding.itemsContainer.addView(recyclerView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventCatalogCategoryBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up variables
        arguments?.let {
            // getInt returns 0 when the key is missing, so the loop does not run and the view
            // model gets an empty list.
            val size = it.getInt("args.event_catalog_categories_size")    // No data by default
            val categories = mutableListOf<EventCatalogCategory>()
            for (index in 0 until size) {
                val key = "args.event_catalog_categories_at_$index"
                // API 33 and later use the typed getParcelable. Older versions fall back to the
                // deprecated untyped call.
                val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(key, EventCatalogCategory::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<EventCatalogCategory>(key)
                }
                // Missing or unreadable entries are skipped, so the list can be shorter than size.
                category?.let { parcelable ->
                    categories.add(parcelable)
                }
            }
            _viewModel.eventCatalogCategories = categories
        }

        arguments?.let {
            val eventCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("args.event_catalog_category", EventCatalogCategory::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<EventCatalogCategory>("args.event_catalog_category")
            }
            // If the selected category is absent, the view model's current value is left
            // unchanged.
            eventCategory?.let { category ->
                _viewModel.eventCatalogCategory = category
            }
        }

        // This is the starting state until data arrives. invisible keeps each view's layout space,
        // unlike gone.
        viewBinding.emptyState.invisible()
        viewBinding.loader.visible()
        viewBinding.itemsContainer.invisible()


        // Load data
        _viewModel.getCalendarEventsCatalog()

        // Observe data
        _viewModel.getCalendarEventsCatalogData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Error -> result.message?.let { onError(it) }
                is Resource.Loading -> {}
                is Resource.Success -> setupItems(result.data.orEmpty())
            }
        }
        // Both observers use viewLifecycleOwner, so callbacks stop after onDestroyView and never
        // touch the cleared binding. An Error without a message is ignored. Loading is ignored
        // because the loader is already visible.
        _viewModel.getCalendarEventsCatalogDetailData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Error -> result.message?.let { onError(it) }
                is Resource.Loading -> {}
                is Resource.Success -> result.data?.let { displayDetail(it) }
            }
        }
    }

    // An event's page opens over the catalog.
    private fun displayDetail(data: RaceBlocksData) {
        RaceBlocksActivity.sendIntent(requireActivity(), this, data)
    }
}
