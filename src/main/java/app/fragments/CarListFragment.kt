/*
 * Shows a list of cars, narrowed first by a status filter and then by the shared search query, and
 * opens a detail page when a car is tapped. The viewModel and filter fields are lateinit and are
 * read in onCreateView, so the caller must set both before the view is created. onCreateView
 * builds the adapter, applies the current query at once, and then registers searchListener in
 * ListenerRegistry so that later query changes re-filter the list. onDestroyView removes that same
 * listener.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.CarAdapter
import it.renrodex.myferrari.databinding.FragmentCarListBinding
import app.ui.ListenerRegistry
import app.viewmodel.CarStatusFilter
import app.viewmodel.CarsListModel
import ferrari.ccp.mobile.R

class CarListFragment : Fragment() {
    private var _viewBinding: FragmentCarListBinding? = null
    /**
     * Throws if it is read before onCreateView has set the binding.
     */
    private val viewBinding get() = _viewBinding!!
    lateinit var viewModel: CarsListModel
    lateinit var filter: CarStatusFilter
    /**
     * The lambda is kept in a field so that the exact instance added in onCreateView is the one
     * removed in onDestroyView.
     */
    private val searchListener = { query: CharSequence? ->
        filterAdapter(query)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_car_list, container, false)
        _viewBinding = FragmentCarListBinding.bind(root)
        val rclCars = viewBinding.cars
        rclCars.layoutManager = LinearLayoutManager(requireContext())
        // The status filter is applied once, when the view is created; search text narrows this
        // list further through the adapter's own filter.
        val filteredCars = viewModel.filter(filter)
        rclCars.adapter = CarAdapter(
            filteredCars,
            viewModel,
            requireActivity(),
            false
        ) { car, viewModel ->
            // open the detail page of the selected car
            val productDetail = MainActivity.ProductDetailFragment().apply {
                // This viewModel is the click callback's second parameter for the tapped card, not
                // the fragment's field; a host that is not MainActivity gets no navigation.
                carModel = viewModel.carModel
                carCardIndex = viewModel.carCardIndex
            }
            (activity as? MainActivity)?.pushFragment(productDetail)
        }
        // Applies the query that was already set before this view existed, so a list recreated
        // during a search starts out filtered.
        filterAdapter(ListenerRegistry.searchQuery)
        // Listen for search query changes
        ListenerRegistry.searchListeners.add(searchListener)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The listener is unregistered before super, so no search callback reaches filterAdapter
        // after the view is gone.
        ListenerRegistry.searchListeners.remove(searchListener)
        super.onDestroyView()
    }

    fun filterAdapter(query: CharSequence?) {
        val adapter = viewBinding.cars.adapter
        // Does nothing when the adapter is not a CarAdapter; a null query is passed straight to
        // the adapter's filter.
        if (adapter is CarAdapter) {
            adapter.filter.filter(query)
        }
    }

}
