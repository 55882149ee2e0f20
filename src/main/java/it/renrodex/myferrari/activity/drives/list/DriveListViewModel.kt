/*
 * Filters the cached drives of the current chassis against a saved filter and tracks drive events
 * for that chassis. applyFilter stores the filter in the saved state handle and then tells the
 * single registered listener. filteredDrives reads the filter back and runs every Condition over
 * each cached drive. A Condition reports Empty when the filter leaves its rule unset, and the
 * private toBoolean mapping turns that into a pass, so an unset rule never excludes a drive. Drive
 * events flow from the event manager into uiState.
 */
package it.renrodex.myferrari.activity.drives.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.activity.drives.base.DriveBaseViewModel
import it.renrodex.myferrari.core.manager.DriveManager
import it.renrodex.myferrari.core.manager.Drives
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.manager.TagManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.view.DriveFilterView
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// An empty condition counts as satisfied.
private fun DriveListViewModel.Condition.Return.toBoolean(): Boolean = when (this) {
    DriveListViewModel.Condition.Return.Empty,
    DriveListViewModel.Condition.Return.True -> true
    DriveListViewModel.Condition.Return.False -> false
}

/**
 * Maps a plain test result onto True or False; only the conditions themselves produce Empty.
 */
private fun Boolean.toReturn(): DriveListViewModel.Condition.Return = when (this) {
    true -> DriveListViewModel.Condition.Return.True
    false -> DriveListViewModel.Condition.Return.False
}

/**
 * The drive list: the drives of the last year that pass every condition of the filter the user
 * set (title, dates, favourites, drive types, tags), and the drive events that change them.
 */
@HiltViewModel
class DriveListViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    tagManager: TagManager,
    eventManager: EventManager,
    driveManager: DriveManager
) : DriveBaseViewModel(
    handle,
    coreRepository,
    vehicleRepository,
    mediaRepository,
    driveRepository,
    tagManager,
    driveManager,
    eventManager
) {

    /**
     * Called after applyFilter has stored the new filter, so an implementation that reads filter
     * sees the value it is handed.
     */
    interface OnFilterChangedListener {
        fun onFilterChanged(filter: DriveFilterView.Filter)
    }

    /** One rule of the filter; Empty when the filter sets nothing for it. */
    fun interface Condition {
        /**
         * Takes the filter as an argument rather than reading the property, so one pass over the
         * drives uses a single filter snapshot.
         */
        fun test(drive: Drive, filter: DriveFilterView.Filter): Return

        enum class Return { Empty, True, False }
    }

    var filter: DriveFilterView.Filter by ModelObjectHandleDef(savedStateKey("param.filter"), DriveFilterView.Filter())

    /**
     * Only one listener is kept: assigning replaces the previous one, and null stops
     * notifications.
     */
    var onFilterChangedListener: OnFilterChangedListener? = null

    /**
     * Checked in this order by all, which stops at the first False, so a drive that fails the
     * title check never reaches the date checks. A drive titled "Monza Run" passes a title filter
     * "monza" because the match ignores case. For drive types and tags, an empty set or a set
     * holding the ALL id means no rule; otherwise one shared id is enough to pass.
     */
    private val conditions = listOf(
        Condition { drive, filter ->
            if (filter.title.isEmpty()) Condition.Return.Empty
            else drive.title.contains(filter.title, ignoreCase = true).toReturn()
        },
        Condition { drive, filter ->
            val start = filter.startDate.localDate?.toLocalDate() ?: return@Condition Condition.Return.Empty
            // A drive with no start time fails whenever a start date is set, since there is
            // nothing to compare. The bound is inclusive, so a drive on the start day passes.
            val date = drive.journeyStartTime?.toLocalDate() ?: return@Condition Condition.Return.False
            (!date.isBefore(start)).toReturn()
        },
        Condition { drive, filter ->
            val end = filter.endDate.localDate?.toLocalDate() ?: return@Condition Condition.Return.Empty
            // The end bound is also inclusive and is compared against the journey start date. A
            // drive with no start time fails once an end date is set.
            val date = drive.journeyStartTime?.toLocalDate() ?: return@Condition Condition.Return.False
            (!date.isAfter(end)).toReturn()
        },
        Condition { drive, filter ->
            if (!filter.preferred) Condition.Return.Empty else drive.preferredTrip.toReturn()
        },
        Condition { drive, filter ->
            if (filter.driveTypes.isEmpty() || Drive.DriveTag.ALL.id in filter.driveTypes) Condition.Return.Empty
            else drive.driveTypeIds.any { it in filter.driveTypes }.toReturn()
        },
        Condition { drive, filter ->
            if (filter.tags.isEmpty() || Drive.DriveTag.ALL.id in filter.tags) Condition.Return.Empty
            else drive.tagIds.any { it in filter.tags }.toReturn()
        },
    )

    /**
     * Private mutable holder; uiState exposes it read-only through the StateFlow cast.
     */
    private val mutableUiState = MutableStateFlow(DriveListUiState())
    val uiState = mutableUiState as StateFlow<DriveListUiState>

    init {
        // Drives changed or removed elsewhere (detail, merge) reach the list through its state.
        viewModelScope.launch {
            // Only events for this view model's chassis are kept, and each one replaces the whole
            // state. A StateFlow does not re-emit an equal value, so a repeated identical event
            // reaches collectors once.
            eventManager.eventDrive.collect { event ->
                if (event.chassis == chassis) mutableUiState.value = DriveListUiState(event)
            }
        }
    }

    /**
     * Stores first and notifies second, so the listener and any later filteredDrives call see the
     * same filter.
     */
    fun applyFilter(value: DriveFilterView.Filter) {
        filter = value
        onFilterChangedListener?.onFilterChanged(value)
    }

    /** The cached drives that pass the filter, newest first. */
    fun filteredDrives(): List<Drive> {
        // Drives missing from the cache yield an empty list rather than null; the date range comes
        // from Drives.startDate() and Drives.endDate().
        val drives = drivesCache.getDrives(chassis, Drives.startDate(), Drives.endDate()) ?: return emptyList()
        // Reads the delegated property once, so every drive is tested against the same filter
        // without a getter call per test.
        val filter = filter
        // Drives with no start time sort last, because sortedByDescending treats null as the
        // smallest value.
        return drives
            .filter { drive -> conditions.all { it.test(drive, filter).toBoolean() } }
            .sortedByDescending { it.journeyStartTime }
    }
}
