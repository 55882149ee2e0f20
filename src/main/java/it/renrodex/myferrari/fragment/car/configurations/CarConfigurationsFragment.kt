/*
 * Shows one group of a car's configurations as a vertical list. onViewCreated copies the carId and
 * type arguments into the view model, observes its configurations, and then starts the load. Each
 * successful result is wrapped in CarConfigurationData, and the list for the page's type goes into
 * a new adapter. The binding exists only between onCreateView and onDestroyView.
 */
package it.renrodex.myferrari.fragment.car.configurations

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import it.renrodex.myferrari.adapter.CarConfigurationAdapter
import it.renrodex.myferrari.databinding.FragmentCarConfigurationListBinding
import it.renrodex.myferrari.extension.readLong
import it.renrodex.myferrari.model.view_models.CarConfigurationData
import it.renrodex.myferrari.util.Resource

import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * One page of the car's configuration list: the configurations of the car whose group matches
 * the page's type, one row each.
 */
@AndroidEntryPoint
class CarConfigurationsFragment : Hilt_CarConfigurationsFragment() {

    /**
     * Empty on purpose, so instance() can be declared as an extension on it.
     */
    companion object

    /**
     * The configuration group a page shows (CarConfigurationData.ConfigType of the same name).
     */
    @Parcelize
    enum class Type : Parcelable { Exterior, Interior, Other }

    override val _viewModel: CarConfigurationsViewModel by viewModels()

    /**
     * Cleared in onDestroyView so the fragment keeps no views once they are gone; the observer
     * reaches it only through safe calls.
     */
    var binding: FragmentCarConfigurationListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCarConfigurationListBinding.inflate(inflater, container, false).apply {
            configurations.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments have no "type", the view model keeps whatever type it already had.
        arguments?.let {
            _viewModel.carId = it.readLong("carId")
            it.getParcelable<Type>("type")?.let { type -> _viewModel.type = type }
        }

        // Loading and error resources are ignored, so the list keeps its last adapter, or none,
        // until a success arrives. Each success replaces the whole adapter.
        _viewModel.configurations.observe(viewLifecycleOwner) { resource ->
            val data = CarConfigurationData((resource as? Resource.Success)?.data ?: return@observe)
            binding?.configurations?.adapter = CarConfigurationAdapter(
                when (_viewModel.type) {
                    Type.Exterior -> data.exteriorData
                    Type.Interior -> data.interiorData
                    Type.Other -> data.otherData
                }
            )
        }

        // This runs in the view's lifecycle scope, so the load is cancelled with the view and runs
        // again for each new view.
        viewLifecycleOwner.lifecycleScope.launch { _viewModel.loadCarConfigurations() }
    }
}
