package unnamed

import it.renrodex.myferrari.activity.drives.summary.DriveSummaryUiState
import it.renrodex.myferrari.activity.drives.summary.DriveSummaryViewModel
import it.renrodex.myferrari.core.manager.EventManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The drive summary's event observer (launched in its viewModelScope): each drive event of the
 * summary's car becomes its UI state, so the screen reloads the drives it shows.
 */
class ObserveEventsCoroutine(
    private val eventManager: EventManager,
    private val viewModel: DriveSummaryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.driveSummaryUiState as MutableStateFlow<DriveSummaryUiState>
        eventManager.eventDrive.collect { event ->
            if (event.chassis == viewModel.chassis) state.value = DriveSummaryUiState(event)
        }
    }
}
