/*
 * Extends CarViewModel with drive and tag operations for the drive screens. Each public operation
 * launches a request coroutine in viewModelScope and passes it this instance. Results are exposed
 * as read-only LiveData backed by private mutable streams that start in Loading. Cache reads go
 * through driveManager, keyed by chassis and the saved driveId. getDrivesSync is the only method
 * that returns a result directly instead of launching.
 */
package it.renrodex.myferrari.activity.drives.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import it.renrodex.myferrari.core.manager.DriveManager
import it.renrodex.myferrari.core.manager.Drives
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.manager.TagManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import it.renrodex.myferrari.model.drive.DataPoint
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.drive.DriveTagsResponse
import it.renrodex.myferrari.model.drive.DrivesResponse
import it.renrodex.myferrari.model.view_models.DataPointsData
import it.renrodex.myferrari.model.view_models.DriveData
import it.renrodex.myferrari.util.Resource
import kotlinx.coroutines.launch
import unnamed.DriveCreateTagCoroutine
import unnamed.DriveDeleteCoroutine
import unnamed.DriveDeleteTagCoroutine
import unnamed.DriveEditCoroutine
import unnamed.DriveMergeCoroutine
import unnamed.DriveSetPreferredCoroutine
import unnamed.DriveUnsetPreferredCoroutine
import unnamed.GetDriveDataPointsCoroutine
import unnamed.GetDriveDetailsCoroutine
import unnamed.GetDriveTagsCoroutine
import unnamed.GetDrivesCoroutine

open class DriveBaseViewModel(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    private val tagManager: TagManager,
    private val driveManager: DriveManager,
    eventManager: EventManager,
) : CarViewModel(
    handle,
    coreRepository,
    vehicleRepository,
    mediaRepository,
    driveRepository,
) {
    /**
     * Holds the selected drive id, stored in the saved-state handle under
     * savedStateKey(KEY_DRIVE_ID). The default is an empty id, and drive and driveData look up
     * that empty id until a real one is set.
     */
    var driveId by ModelObjectHandleDef(
        savedStateKey(KEY_DRIVE_ID),
        "",
    )


    /**
     * Every result stream below pairs a private MutableLiveData with a read-only getter and starts
     * as Resource.Loading. An observer attached before any request therefore first sees a loading
     * state rather than null.
     */
    private val _getDrivesData = MutableLiveData<Resource<DrivesResponse>>(Resource.Loading())
    val getDrivesData: LiveData<Resource<DrivesResponse>> get() = _getDrivesData
    private val _getDriveDetailsData = MutableLiveData<Resource<Drive>>(Resource.Loading())
    val getDriveDetailsData: LiveData<Resource<Drive>> get() = _getDriveDetailsData
    private val _driveDeleteData = MutableLiveData<Resource<Unit>>(Resource.Loading())
    val driveDeleteData: LiveData<Resource<Unit>> get() = _driveDeleteData
    private val _driveEditData = MutableLiveData<Resource<Drive>>(Resource.Loading())
    val driveEditData: LiveData<Resource<Drive>> get() = _driveEditData
    private val _driveMergeData = MutableLiveData<Resource<Drive>>(Resource.Loading())
    val driveMergeData: LiveData<Resource<Drive>> get() = _driveMergeData
    private val _getDriveDataPointsData = MutableLiveData<Resource<List<DataPoint>>>(Resource.Loading())
    val getDriveDataPointsData: LiveData<Resource<List<DataPoint>>> get() = _getDriveDataPointsData

    private val _driveSetPreferredData = MutableLiveData<Resource<Unit>>(Resource.Loading())
    val driveSetPreferredData: LiveData<Resource<Unit>> get() = _driveSetPreferredData
    private val _driveUnsetPreferredData = MutableLiveData<Resource<Unit>>(Resource.Loading())
    val driveUnsetPreferredData: LiveData<Resource<Unit>> get() = _driveUnsetPreferredData
    private val _getDriveTagsData = MutableLiveData<Resource<DriveTagsResponse>>(Resource.Loading())
    val getDriveTagsData: LiveData<Resource<DriveTagsResponse>> get() = _getDriveTagsData
    private val _driveCreateTagData = MutableLiveData<Resource<Drive.DriveTag>>(Resource.Loading())
    val driveCreateTagData: LiveData<Resource<Drive.DriveTag>> get() = _driveCreateTagData
    private val _driveDeleteTagData = MutableLiveData<Resource<Unit>>(Resource.Loading())
    val driveDeleteTagData: LiveData<Resource<Unit>> get() = _driveDeleteTagData



    /**
     * Built fresh on each read from mDataPoints, and null until dataPoints is assigned.
     */
    val dataPointsData: DataPointsData?
        get() = mDataPoints?.let { DataPointsData(it) }

    private var mDataPoints: List<DataPoint>? = null
    /**
     * Plain pass-through over mDataPoints. Assigning null makes dataPointsData null again.
     */
    var dataPoints: List<DataPoint>?
        get() = mDataPoints
        set(value) {
            mDataPoints = value
        }

    /**
     * Looked up on every read from driveManager by the current chassis and driveId. It reflects
     * the cache at that moment and is null when getDrive has nothing for that pair.
     */
    val drive: Drive? get() = driveManager.getDrive(chassis, driveId)

    /** The drive and tag caches, for the requests in unnamed/DriveCoroutines.kt. */
    internal val drivesCache: DriveManager get() = driveManager
    internal val tagsCache: TagManager get() = tagManager

    /**
     * Fire-and-forget: it returns at once, while the request runs in viewModelScope and is
     * cancelled when this view model is cleared. The other launcher methods below follow the same
     * pattern with their own arguments.
     */
    fun getDrives(chassis: String) {
        viewModelScope.launch {
            GetDrivesCoroutine(
                viewModel = this@DriveBaseViewModel,
                chassis = chassis
            )
        }
    }

    /**
     * Suspending variant that returns the outcome to the caller. The start and end dates are read
     * once, so the cache lookup and the repository call use the same window.
     */
    suspend fun getDrivesSync(chassis: String): Result<DrivesResponse> {
        val startDate = Drives.startDate()
        val endDate = Drives.endDate()
        val local = driveManager.getDrives(
            chassis = chassis,
            start = startDate,
            end = endDate
        )
        // Any non-null cache result counts as a hit and skips the repository. An empty cached list
        // returns success with count 0, and three cached drives give count 3.
        if (local != null) {
            return Result.success(
                DrivesResponse(
                    items = local,
                    count = local.size
                )
            )
        }
        // Only a cache miss (null) reaches the repository. Its Result is returned unchanged,
        // failures included, and this method does not store it in driveManager.
        return driveRepository.getDrives(
            chassis = chassis,
            dateStart = startDate,
            dateEnd = endDate
        )
    }

    fun getDriveTags(chassis: String) {
        viewModelScope.launch {
            GetDriveTagsCoroutine(
                viewModel = this@DriveBaseViewModel,
                chassis = chassis
            )
        }
    }

    /**
     * Chassis is a parameter rather than the chassis property, so callers choose the car.
     * DriveBaseActivity passes the view model's own chassis.
     */
    fun getDriveDetails(chassis: String, id: String) {
        viewModelScope.launch {
            GetDriveDetailsCoroutine(
                viewModel = this@DriveBaseViewModel,
                chassis = chassis,
                driveId = id
            )
        }
    }

    /**
     * Derived from drive on each read, so it is null exactly when drive is null.
     */
    val driveData: DriveData? get() = drive?.let { DriveData(it) }

    fun getDriveDataPoints(chassis: String, driveId: String) {
        viewModelScope.launch {
            GetDriveDataPointsCoroutine(
                viewModel = this@DriveBaseViewModel,
                chassis = chassis,
                driveId = driveId
            )
        }
    }

    fun driveDelete(chassis: String, id: String) {
        viewModelScope.launch {
            DriveDeleteCoroutine(
                viewModel = this@DriveBaseViewModel,
                chassis = chassis,
                id = id,
            )
        }
    }

    /**
     * The body map is forwarded to the coroutine as given, with no validation in this method.
     */
    fun driveEdit(chassis: String, id: String, body: HashMap<String, Any>) {
        viewModelScope.launch {
            DriveEditCoroutine(
                viewModel = this@DriveBaseViewModel,
                chassis = chassis,
                id = id,
                body = body
            )
        }
    }

    fun driveMerge(chassis: String, body: Drive.MergeBody) {
        viewModelScope.launch {
            DriveMergeCoroutine(
                viewModel = this@DriveBaseViewModel,
                chassis = chassis,
                body = body
            )
        }
    }

    /**
     * Set and unset are separate launches, and nothing here orders them. Two quick calls for the
     * same id can therefore overlap in viewModelScope.
     */
    fun driveSetPreferred(chassis: String, id: String) {
        viewModelScope.launch {
            DriveSetPreferredCoroutine(
                viewModel = this@DriveBaseViewModel,
                chassis = chassis,
                id = id
            )
        }
    }

    fun driveUnsetPreferred(chassis: String, id: String) {
        viewModelScope.launch {
            DriveUnsetPreferredCoroutine(
                viewModel = this@DriveBaseViewModel,
                chassis = chassis,
                id = id
            )
        }
    }

    fun driveCreateTag(chassis: String, body: HashMap<String, Any>) {
        viewModelScope.launch {
            DriveCreateTagCoroutine(
                viewModel = this@DriveBaseViewModel,
                chassis = chassis,
                body = body,
            )

        }
    }

    /**
     * Tags are deleted by tagId under the chassis, with no drive id involved.
     */
    fun driveDeleteTag(chassis: String, tagId: String) {
        viewModelScope.launch {
            DriveDeleteTagCoroutine(
                viewModel = this@DriveBaseViewModel,
                chassis = chassis,
                tagId = tagId,
            )
        }
    }

    /**
     * KEY_DRIVE_ID stays private because it only names the saved-state entry. The other three are
     * public string constants for use outside this class.
     */
    companion object {
        private const val KEY_DRIVE_ID = "param.drive_id"

        const val KEY_NOTE = "notes"
        const val KEY_CORE_TAG = "coreTag"
        const val KEY_PERSONAL_TAGS = "personalTags"

    }


}
