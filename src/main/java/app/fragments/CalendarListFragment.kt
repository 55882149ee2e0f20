/*
 * Shows a vertical list of event cells from a caller-supplied list and sets the empty-state view
 * from whether that list is empty. The caller must assign elements, and may change displayMode,
 * before the view is created, because onCreateView reads both only once and nothing here rebinds
 * them later.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.EventCellAdapter
import it.renrodex.myferrari.databinding.FragmentEventCatalogListBinding
import app.profile.ui.EmptyStateType
import app.viewmodel.EventCellViewModel

class CalendarListFragment : Fragment() {

    var binding: FragmentEventCatalogListBinding? = null

    lateinit var elements: List<EventCellViewModel>
    @JvmField var displayMode: EmptyStateType = EmptyStateType.CalendarPast

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEventCatalogListBinding.inflate(inflater, container, false)
        binding?.let { binding ->
            binding.calendars.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = EventCellAdapter(elements, CalendarEventLambda(this@CalendarListFragment))
            }

            binding.emptyState.setState(displayMode, null, elements.isEmpty())
        }
        return binding?.root
    }

}
