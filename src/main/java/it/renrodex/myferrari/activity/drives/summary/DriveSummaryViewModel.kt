/*
 * Drive summary screen state: km-driven figures per period and a list of drives, each exposed as a
 * LiveData state. loadKmDriven clears the stored figures, posts Loading and launches
 * LoadKmDrivenCoroutine. That coroutine fetches year, month and week from the drive repository,
 * stores values and per-period errors in kmDrivenAll, then posts Success with the first available
 * period or Error. The drive list state is set from outside: loadDrives posts Loading, and
 * setDrives or setDrivesError post the outcome. getKmDriven pairs each fetched period with a
 * target derived from the kmDrivenTarget preference.
 */
package it.renrodex.myferrari.activity.drives.summary

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.activity.drives.base.DriveBaseViewModel
import it.renrodex.myferrari.core.manager.DriveManager
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.manager.TagManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import it.renrodex.myferrari.model.connected.TripKmDriven
import it.renrodex.myferrari.model.connected.TripKmDrivenByPeriod
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.drive.DrivesResponse
import it.renrodex.myferrari.util.PreferencePropertyDefault
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.ObserveEventsCoroutine

@HiltViewModel
class DriveSummaryViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    tagManager: TagManager,
    val driveManager: DriveManager,
    eventManager: EventManager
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

    //region Private Variables

    private var kmDrivenAll by ModelObjectHandleDef(
        savedStateKey("param.km_driven"),
        KmDrivenAll()
    )

    /**
     * Starts at Loading, so observers see Loading until the first loadKmDriven run posts a result.
     */
    private val uiStateKmDrivenLiveData = MutableLiveData<UiStateKmDriven>(UiStateKmDriven.Loading)

    /**
     * Starts at Loading, like the km state, until setDrives or setDrivesError is called.
     */
    private val uiStateDrivesLiveData = MutableLiveData<UiStateDrives>(UiStateDrives.Loading)

    //endregion

    //region Preferences

    var kmDrivenTarget: Float by PreferencePropertyDefault(
        this,
        "prefs.key.km_driven",
        Float::class.javaObjectType,
        2000.0f
    )

    //endregion

    //region UI State Flow

    private val mutableDriveSummaryUiState = MutableStateFlow(DriveSummaryUiState())
    val driveSummaryUiState = mutableDriveSummaryUiState as StateFlow<DriveSummaryUiState>

    //endregion

    init {
        // Runs ObserveEventsCoroutine for as long as viewModelScope lives, so event observation
        // ends when the view model is cleared.
        viewModelScope.launch(block = ObserveEventsCoroutine(eventManager, this))
    }

    //region Functions

    val hasDrives: Boolean
        get() = kmDrivenAll.year != null || kmDrivenAll.month != null || kmDrivenAll.week != null

    fun KmDrivenAll.isError(): Boolean =
        yearError != null || monthError != null || weekError != null

    fun isKmDrivenOnError(): Boolean = kmDrivenAll.isError()

    /**
     * The linked map keeps insertion order Year, Month, Week, and periods without a value are left
     * out; LoadKmDrivenCoroutine relies on this order to pick its first entry.
     */
    fun getKmDriven(): Map<TripKmDriven.Period, TripKmDrivenByPeriod> {

        // Reads the delegated property once, so every period below comes from the same snapshot.
        val all = kmDrivenAll

        return linkedMapOf<TripKmDriven.Period, TripKmDrivenByPeriod>().apply {

            all.run {

                year?.let {
                    put(
                        TripKmDriven.Period.Year,
                        TripKmDrivenByPeriod(
                            TripKmDriven.Period.Year,
                            it
                        ).apply {
                            // The yearly target is the preference itself, 2000 by default.
                            targetKmDriven = kmDrivenTarget
                        }
                    )
                }

                month?.let {
                    put(
                        TripKmDriven.Period.Month,
                        TripKmDrivenByPeriod(
                            TripKmDriven.Period.Month,
                            it
                        ).apply {
                            // With the default 2000, the monthly target is 2000 / 12 ≈ 166.67.
                            targetKmDriven = kmDrivenTarget / 12.0f
                        }
                    )
                }

                week?.let {
                    put(
                        TripKmDriven.Period.Week,
                        TripKmDrivenByPeriod(
                            TripKmDriven.Period.Week,
                            it
                        ).apply {
                            // With the default 2000, the weekly target is 2000 / 52 ≈ 38.46.
                            targetKmDriven = kmDrivenTarget / 52.0f
                        }
                    )
                }
            }
        }
    }

    /**
     * Only resets the state; the result arrives through setDrives or setDrivesError.
     */
    fun loadDrives() {
        uiStateDrivesLiveData.postValue(UiStateDrives.Loading)
    }

    fun loadKmDriven() {
        // copy() carries only the constructor properties, so the new instance starts with null
        // errors, and clean() then nulls the values. Assigning a new instance stores it through
        // ModelObjectHandleDef.
        kmDrivenAll = kmDrivenAll.copy().apply {
            clean()
        }
        // postValue can be called from any thread, but if several posts land before the main
        // thread runs, only the last one is delivered.
        uiStateKmDrivenLiveData.postValue(UiStateKmDriven.Loading)

        viewModelScope.launch(block = LoadKmDrivenCoroutine(this@DriveSummaryViewModel))
    }

    fun setDrives(response: DrivesResponse) {
        response.items.let {
            // An empty list maps to Empty rather than Success with no items.
            if (it.isEmpty()) {
                uiStateDrivesLiveData.postValue(UiStateDrives.Empty)
            } else {
                uiStateDrivesLiveData.postValue(UiStateDrives.Success(it))
            }
        }
    }

    fun setDrivesError(error: Exception) {
        uiStateDrivesLiveData.postValue(UiStateDrives.Error(error))
    }

    //endregion

    //region Observe Live Data

    val uiStateKmDriven: LiveData<UiStateKmDriven>
        get() = uiStateKmDrivenLiveData

    val uiStateDrives: LiveData<UiStateDrives>
        get() = uiStateDrivesLiveData

    //endregion

    //region Data Classes

    @Parcelize
    data class KmDrivenAll(
        var year: TripKmDriven? = null,
        var month: TripKmDriven? = null,
        var week: TripKmDriven? = null
    ) : Parcelable {
        /**
         * Errors are not parceled, so only the values survive a restore.
         */
        @IgnoredOnParcel
        var yearError: Throwable? = null

        @IgnoredOnParcel
        var monthError: Throwable? = null

        @IgnoredOnParcel
        var weekError: Throwable? = null

        /**
         * Nulls only the three values and leaves the error fields as they are.
         */
        fun clean() {
            year = null
            month = null
            week = null
        }
    }

    sealed interface UiStateKmDriven {
        object Loading : UiStateKmDriven
        data class Error(val throwable: Throwable? = null) : UiStateKmDriven
        data class Success(val kmDriven: TripKmDrivenByPeriod) : UiStateKmDriven
    }

    sealed interface UiStateDrives {
        object Loading : UiStateDrives
        data class Error(val throwable: Throwable? = null) : UiStateDrives
        object Empty : UiStateDrives
        data class Success(val drives: List<Drive>) : DriveSummaryViewModel.UiStateDrives
    }

    //endregion

    /**
     * Asks the backend for the km driven in each period (year, month, week); a failed period keeps
     * its error. Posts the first period that came back, or the first error when none did.
     */
    private class LoadKmDrivenCoroutine(private val viewModel: DriveSummaryViewModel) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val chassis = viewModel.chassis
            // Works on a copy, so kmDrivenAll is replaced only once all three periods have been
            // fetched.
            val all = viewModel.kmDrivenAll.copy()
            // Periods are fetched one after another in enum order, and each call completes before
            // the next starts.
            TripKmDriven.Period.values().forEach { period ->
                val result = viewModel.driveRepository.getKmDriven(chassis, period)
                when (period) {
                    // Each result is split into its value and its error, so a failed period keeps
                    // a null value and a non-null error.
                    TripKmDriven.Period.Year -> { all.year = result.getOrNull(); all.yearError = result.exceptionOrNull() }
                    TripKmDriven.Period.Month -> { all.month = result.getOrNull(); all.monthError = result.exceptionOrNull() }
                    TripKmDriven.Period.Week -> { all.week = result.getOrNull(); all.weekError = result.exceptionOrNull() }
                }
            }
            // This single assignment publishes all three periods at once, and getKmDriven reads it
            // on the next line.
            viewModel.kmDrivenAll = all
            // Year is picked when present, then Month, then Week; for example, a failed year with
            // a loaded month posts the month.
            val first = viewModel.getKmDriven().values.firstOrNull()
            // Error takes the first non-null error in the same order, and is Error(null) if every
            // value is null without any recorded error.
            viewModel.uiStateKmDrivenLiveData.postValue(
                if (first != null) UiStateKmDriven.Success(first)
                else UiStateKmDriven.Error(all.yearError ?: all.monthError ?: all.weekError)
            )
        }
    }

}
