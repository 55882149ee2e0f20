/*
 * Shows one lap time's details in a fragment. newInstance packs a LapTime and a circuit-name flag
 * into the arguments bundle, and onViewCreated copies them into LapTimeViewModel. The view fields
 * are then filled from the view model, not from the arguments. Because the view model keeps the
 * values in its saved state, a recreated fragment still renders them even if the arguments lack a
 * value. The binding only exists between onCreateView and onDestroyView.
 */
package it.renrodex.myferrari.fragment.race.laptime

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.FragmentLaptimeDataBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.model.race.LapTime
import it.renrodex.myferrari.util.getStringValue

@AndroidEntryPoint
class LapTimeDataFragment : Hilt_LapTimeDataFragment() {

    override val _viewModel by viewModels<LapTimeViewModel>()

    private var binding: FragmentLaptimeDataBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; every use here is inside
     * onViewCreated.
     */
    val viewBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLaptimeDataBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to the destroyed view hierarchy while the
        // fragment itself stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            // The typed getter is only available from API 33
            val time = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getParcelable("args.laptime", LapTime::class.java)
            else @Suppress("DEPRECATION") args.getParcelable<LapTime>("args.laptime")
            // A missing or null parcel leaves any lap time already in the view model unchanged.
            time?.let { _viewModel.lapTime = it }
        }
        arguments?.readBool("args.circuit_name_visible")?.let { _viewModel.circuitNameVisible = it }
        if (_viewModel.circuitNameVisible) {
            // Four leading spaces pad the name; with no lap time or no name, only the spaces
            // remain.
            viewBinding.title.text = "    ${_viewModel.lapTime?.name?.uppercase() ?: ""}"
        } else {
            viewBinding.titleContainer.gone()
        }
        // The elvis applies to the time branch: a not-practiced lap shows the localized string,
        // otherwise the time, or "-" when the time is null.
        viewBinding.recordData.text =
            if (_viewModel.lapTime?.notPracticed == true) getStringValue(R.string.myFerrari_forMe_race_community_notPartecipated) else _viewModel.lapTime?.time
                ?: "-"
        // With no range, competionData is made invisible instead of gone, unlike the title
        // container.
        _viewModel.lapTime?.range?.let {
            viewBinding.competionData.visible()
            viewBinding.competionData.text = it
        } ?: run { viewBinding.competionData.invisible() }
        viewBinding.doneData.text = _viewModel.lapTime?.lapNumber?.toString() ?: "-"
        viewBinding.gapData.text = _viewModel.lapTime?.gap ?: "-"
        viewBinding.speedData.text = _viewModel.lapTime?.topSpeed ?: "-"
    }


    companion object {
        @JvmStatic
        fun newInstance(lapTime: LapTime, circuitNameVisible: Boolean = false) =
            LapTimeDataFragment().apply {
                // Keys must match those read in onViewCreated; circuitNameVisible defaults to
                // false.
                arguments = Bundle().apply {
                    putParcelable("args.laptime", lapTime)
                    writeBool("args.circuit_name_visible", circuitNameVisible)
                }
            }
    }
}
