/*
 * Each function builds a Result, writes to the view model's caches or dataPoints only if it
 * succeeded, then posts it. The cache write comes before postValue, so an observer of the new
 * value finds the cache already matching. A failure changes no cache and arrives as Resource.Error
 * with the exception's message.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import it.renrodex.myferrari.activity.drives.base.DriveBaseViewModel
import it.renrodex.myferrari.core.manager.Drives
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.drive.DriveTagsResponse
import it.renrodex.myferrari.util.Resource

// The drive screens' requests (DriveBaseViewModel launches each in its viewModelScope): each one
// calls the drive repository, keeps the drive and tag caches in step with the reply, and posts the
// result on the view model's matching stream.

private fun <T> LiveData<Resource<T>>.post(result: Result<T>) =
    (this as MutableLiveData<Resource<T>>).postValue(
        result.fold({ Resource.Success(it) }, { Resource.Error(it.message ?: "") })
    )

/** The drives of the last year: the cached list, else the backend's (then cached). */
suspend fun GetDrivesCoroutine(viewModel: DriveBaseViewModel, chassis: String) {
    val result = viewModel.getDrivesSync(chassis)
    // On success the cache keeps the items under chassis, tagged with the window from
    // Drives.startDate() to Drives.endDate() taken at this moment.
    result.onSuccess { viewModel.drivesCache.setDrives(chassis, it.items, Drives.startDate(), Drives.endDate()) }
    viewModel.getDrivesData.post(result)
}

/** The car's tags: the cached ones, else the backend's (then cached). */
suspend fun GetDriveTagsCoroutine(viewModel: DriveBaseViewModel, chassis: String) {
    val cached = viewModel.tagsCache.getTags(chassis)
    // A non-null cache hit, even an empty list, is served without a network call; only a miss
    // reaches the repository.
    val result = if (cached != null) {
        // The count is the cached list's size, e.g. three cached tags give DriveTagsResponse(tags,
        // 3).
        Result.success(DriveTagsResponse(cached, cached.size))
    } else {
        // Only a successful reply fills the cache, so after a failure the next call asks the
        // backend again.
        viewModel.driveRepository.getDriveTags(chassis).onSuccess { viewModel.tagsCache.setTags(chassis, it.items) }
    }
    viewModel.getDriveTagsData.post(result)
}

suspend fun GetDriveDetailsCoroutine(viewModel: DriveBaseViewModel, chassis: String, driveId: String) {
    val result = viewModel.driveRepository.getDriveDetails(chassis, driveId)
    // The detailed drive replaces the cached entry for this chassis.
    result.onSuccess { viewModel.drivesCache.setDrive(chassis, it) }
    viewModel.getDriveDetailsData.post(result)
}

suspend fun GetDriveDataPointsCoroutine(viewModel: DriveBaseViewModel, chassis: String, driveId: String) {
    val result = viewModel.driveRepository.getDriveDataPoints(chassis, driveId)
    // Data points live on the view model itself, not in drivesCache; a failure keeps the previous
    // value.
    result.onSuccess { viewModel.dataPoints = it }
    viewModel.getDriveDataPointsData.post(result)
}

suspend fun DriveDeleteCoroutine(viewModel: DriveBaseViewModel, chassis: String, id: String) {
    val result = viewModel.driveRepository.driveDelete(chassis, id)
    // The drive leaves the cache only once the backend confirms the deletion.
    result.onSuccess { viewModel.drivesCache.removeDrive(chassis, id) }
    viewModel.driveDeleteData.post(result)
}

suspend fun DriveEditCoroutine(viewModel: DriveBaseViewModel, chassis: String, id: String, body: HashMap<String, Any>) {
    val result = viewModel.driveRepository.driveEdit(chassis, id, body)
    // The edited drive, as the backend returns it, replaces the cached one.
    result.onSuccess { viewModel.drivesCache.setDrive(chassis, it) }
    viewModel.driveEditData.post(result)
}

suspend fun DriveMergeCoroutine(viewModel: DriveBaseViewModel, chassis: String, body: Drive.MergeBody) {
    val result = viewModel.driveRepository.driveMerge(chassis, body)
    result.onSuccess { viewModel.drivesCache.setDrive(chassis, it) }
    viewModel.driveMergeData.post(result)
}

suspend fun DriveSetPreferredCoroutine(viewModel: DriveBaseViewModel, chassis: String, id: String) {
    val result = viewModel.driveRepository.driveSetPreferred(chassis, id)
    // The cached preferred flag is flipped locally instead of refetching the drive; the unset
    // request below mirrors this with false.
    result.onSuccess { viewModel.drivesCache.setDrivePreferred(chassis, id, true) }
    viewModel.driveSetPreferredData.post(result)
}

suspend fun DriveUnsetPreferredCoroutine(viewModel: DriveBaseViewModel, chassis: String, id: String) {
    val result = viewModel.driveRepository.driveUnsetPreferred(chassis, id)
    result.onSuccess { viewModel.drivesCache.setDrivePreferred(chassis, id, false) }
    viewModel.driveUnsetPreferredData.post(result)
}

suspend fun DriveCreateTagCoroutine(viewModel: DriveBaseViewModel, chassis: String, body: HashMap<String, Any>) {
    val result = viewModel.driveRepository.driveCreateTag(chassis, body)
    // The created tag returned by the backend joins the cached tags.
    result.onSuccess { viewModel.tagsCache.addTag(chassis, it) }
    viewModel.driveCreateTagData.post(result)
}

suspend fun DriveDeleteTagCoroutine(viewModel: DriveBaseViewModel, chassis: String, tagId: String) {
    val result = viewModel.driveRepository.driveDeleteTag(chassis, tagId)
    result.onSuccess { viewModel.tagsCache.removeTag(chassis, tagId) }
    viewModel.driveDeleteTagData.post(result)
}
