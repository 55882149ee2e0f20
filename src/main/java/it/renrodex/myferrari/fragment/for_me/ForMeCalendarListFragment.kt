/*
 * Shows a list of calendar items of one cell type, built from the fragment's arguments.
 * newInstance flattens the list into the argument Bundle as a count plus one parcelable per index.
 * onViewCreated reads them back into the view model, then picks the empty-state message by type,
 * fills the adapter and shows the empty state only for an empty list. The binding exists only
 * between onCreateView and onDestroyView.
 */
package it.renrodex.myferrari.fragment.for_me

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.adapter.ForMeCalendarAdapter
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.databinding.FragmentEventCatalogListBinding
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.calendar.CalendarItem
import it.renrodex.myferrari.model.view_models.CalendarItemData
import javax.inject.Inject

@AndroidEntryPoint
class ForMeCalendarListFragment : Hilt_ForMeCalendarListFragment() {

    companion object {

        private const val prefix = "args."

        private const val calendarItemsSize = "calendar_items_size"
        private const val calendarItemsPrefix = "calendar_items_at_"
        private const val calendarType = "calendar_type"

        @JvmStatic
        fun newInstance(items: List<CalendarItem>, type: CalendarItem.CellType): ForMeCalendarListFragment {
            // For two items the keys are args.calendar_type, args.calendar_items_size = 2,
            // args.calendar_items_at_0 and args.calendar_items_at_1, which onViewCreated rebuilds
            // in index order.
            val args = Bundle().apply {
                putParcelable("$prefix$calendarType", type)
                putInt("$prefix$calendarItemsSize", items.size)
                items.forEachIndexed { index, item -> putParcelable("$prefix$calendarItemsPrefix$index", item) }
            }
            return ForMeCalendarListFragment().also { it.arguments = args }
        }
    }

    private var _viewBinding: FragmentEventCatalogListBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    val viewBinding: FragmentEventCatalogListBinding
        get() = _viewBinding!!

    @Inject
    lateinit var sessionManager: ISessionManager

    override val _viewModel: ForMeCalendarListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentEventCatalogListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view hierarchy.
        _viewBinding = null
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The typed getParcelable overload only exists from API 33 on
        arguments?.run {
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("$prefix$calendarType", CalendarItem.CellType::class.java)
            } else {
                getParcelable<CalendarItem.CellType>("$prefix$calendarType")
            }
            // If no type is stored, calendarType keeps its saved value, which the view model
            // reports as None by default.
            type?.let {
                _viewModel.calendarType = it
            }
        }

        arguments?.let { args ->
            val size = args.getInt("$prefix$calendarItemsSize")
            val items = mutableListOf<CalendarItem>()
            repeat(size) {
                val key = "$prefix$calendarItemsPrefix$it"
                val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(key, CalendarItem::class.java)
                } else {
                    args.getParcelable<CalendarItem>(key)
                }
                // Missing entries are skipped, so the stored list can be shorter than size.
                item?.let {
                    items.add(it)
                }
            }
            // Writes through to the view model's saved state; every onViewCreated rereads the
            // arguments and overwrites it.
            _viewModel.calendarItems = items
        }

        // Only Next and Last are accepted; any other type, including the None default, throws
        // IllegalStateException.
        when (_viewModel.calendarType) {
            CalendarItem.CellType.Next -> viewBinding.emptyState.setMessage(getString(R.string.forMe_event_detail_nextNone))
            CalendarItem.CellType.Last -> viewBinding.emptyState.setMessage(getString(R.string.forMe_event_detail_lastNone))
            else -> error("setupUi")
        }

        viewBinding.calendars.run {
            verticalLayoutManager()
            // Each item is paired with the current type before it reaches the adapter.
            adapter = ForMeCalendarAdapter(
                _viewModel.calendarItems.map {
                    CalendarItemData(it, _viewModel.calendarType)
                }
            ) { }
        }

        // The empty-state view is shown only when no items were restored.
        when (_viewModel.calendarItems.isEmpty()) {
            true -> viewBinding.emptyState.visible()
            false -> viewBinding.emptyState.invisible()
        }
    }

    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
}
