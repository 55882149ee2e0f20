/*
 * Shows one circuit as a clickable slide. newInstance puts the circuit and its position into the
 * arguments and keeps the click callback in a field. onViewCreated copies the arguments into the
 * view model, binds the cover image and title from the view model, and sends root clicks to the
 * callback with the stored position and circuit.
 */
package it.renrodex.myferrari.fragment.race.circuit

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.FragmentCircuitItemBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.readInt
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.writeInt
import it.renrodex.myferrari.model.race_blocks.data.CircuitItemData

@AndroidEntryPoint
class CircuitItemFragment() : Hilt_CircuitItemFragment() {

    override val _viewModel: CircuitItemViewModel by viewModels()

    /**
     * Non-null access to binding; it throws if read before onCreateView or after onDestroyView,
     * while binding is null.
     */
    val viewBinding: FragmentCircuitItemBinding
        get() = binding!!
    private var binding: FragmentCircuitItemBinding? = null

    /**
     * Set only by newInstance and not written to the arguments, so while it is null, clicks on the
     * slide do nothing.
     */
    private var onSliderCircuitClick: ((position: Int, circuitItem: CircuitItemData) -> Unit)? =
        null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCircuitItemBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared along with the fragment, so a view created again later still handles clicks.
        onSliderCircuitClick = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copies the arguments into the view model each time the view is created; a missing value
        // leaves what the view model already saved.
        arguments?.readInt(ARGS_POSITION)?.let { position ->
            _viewModel.position = position
        }

        arguments?.let { args ->
            // API 33 added the type-safe getter; older versions use the deprecated one
            val circuitItem: CircuitItemData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARGS_CIRCUIT_ITEM, CircuitItemData::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable(ARGS_CIRCUIT_ITEM)
            }
            circuitItem?.let {
                _viewModel.circuitItem = it
            }
        }

        with(viewBinding) {
            // Reads from the view model, not the arguments, so a circuit saved there still shows
            // when the arguments lack one.
            image.setImage(requireContext(), _viewModel.circuitItem?.coverURL)
            // The name gets a four-space prefix; a null circuit or name leaves only the spaces.
            title.text = "    ${_viewModel.circuitItem?.name ?: ""}"
            titleContainer.gone()
            // Fires only when both a callback and a circuit exist; the position passed is -1 if
            // none was ever stored.
            root.setOnSafeClickListener {
                onSliderCircuitClick?.let {
                    _viewModel.circuitItem?.let { circuit ->
                        it(_viewModel.position, circuit)
                    }
                }
            }
        }
    }

    companion object {
        private const val ARGS_POSITION: String = "args.position"
        private const val ARGS_CIRCUIT_ITEM: String = "args.circuit_item"

        @JvmStatic
        fun newInstance(
            circuitItem: CircuitItemData,
            position: Int,
            onSliderCircuitClick: (Int, CircuitItemData) -> Unit
        ) = CircuitItemFragment().apply {
            // These keys must match the ones read back in onViewCreated.
            arguments = Bundle().apply {
                writeInt(ARGS_POSITION, position)
                putParcelable(ARGS_CIRCUIT_ITEM, circuitItem)
            }
            this.onSliderCircuitClick = onSliderCircuitClick
        }
    }
}
