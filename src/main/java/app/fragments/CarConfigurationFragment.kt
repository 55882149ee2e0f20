/*
 * Shows a caller-supplied list of car configuration cells in a vertical RecyclerView; elements
 * must be assigned before onCreateView, which reads it once.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.ConfigurationAdapter
import it.renrodex.myferrari.databinding.FragmentCarConfigurationListBinding
import app.viewmodel.CarConfigCellViewModel

class CarConfigurationFragment : Fragment() {

    var binding: FragmentCarConfigurationListBinding? = null

    lateinit var elements: List<CarConfigCellViewModel>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The list is set up inside apply on the freshly inflated binding, so the field only ever
        // receives a binding whose RecyclerView already has its layout manager and adapter.
        binding = FragmentCarConfigurationListBinding.inflate(inflater, container, false).apply {
            configurations.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = ConfigurationAdapter(elements)
            }
        }
        return binding?.root
    }
}
