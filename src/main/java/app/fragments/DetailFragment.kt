/*
 * Inflates a car card and fills it from data and options, which the caller sets before the view is
 * created.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.CarCardItemBinding
import app.viewmodel.CarCellViewModel
import app.viewmodel.CarsListModel

class DetailFragment : Fragment() {

    var data: CarCellViewModel? = null
    var options: CarsListModel? = null
    var binding: CarCardItemBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = CarCardItemBinding.inflate(inflater, container, false)
        // Binding happens only when both fields are non-null; otherwise the inflated card is
        // returned unfilled.
        data?.let {
            options?.let {
                binding?.bindCarCard(requireActivity(), this.data!!, this.options!!, false, false)
            }
        }
        return binding?.root
    }

}
