/*
 * Gives car activities callback-style helpers that load one drive's details or data points through
 * DriveBaseViewModel. Each helper starts the view-model request, then observes the matching
 * LiveData with this activity's lifecycle and hands each new result to onResolved. Only one
 * observer per request kind is kept, so a later call replaces the callbacks of an earlier one.
 */
package it.renrodex.myferrari.activity.drives.base

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import it.renrodex.myferrari.activity.car.CarActivity
import it.renrodex.myferrari.model.drive.DataPoint
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.util.Resource

abstract class DriveBaseActivity : CarActivity() {

    override val __viewModel by viewModels<DriveBaseViewModel>()

    private var driveDetailsObserver: Observer<Resource<Drive>>? = null
    private var driveDataPointsObserver: Observer<Resource<List<DataPoint>>>? = null

    fun getDriveDetails(driveId: String, onSuccess: (Drive) -> Unit, onError: (Throwable?) -> Unit) {
        // The value is captured before the request. LiveData replays its current value on observe,
        // for example the initial Loading or the previous drive's result, and the identity check
        // below skips that replayed value.
        val stale = __viewModel.getDriveDetailsData.value
        driveDetailsObserver?.let(__viewModel.getDriveDetailsData::removeObserver)
        __viewModel.getDriveDetails(__viewModel.chassis, driveId)
        driveDetailsObserver = Observer<Resource<Drive>> {
            if (it !== stale) it.onResolved(onSuccess, onError)
        }.also { __viewModel.getDriveDetailsData.observe(this, it) }
    }
    fun getDriveDataPoints(driveId: String, onSuccess: (List<DataPoint>) -> Unit, onError: (Throwable?) -> Unit) {
        val stale = __viewModel.getDriveDataPointsData.value
        driveDataPointsObserver?.let(__viewModel.getDriveDataPointsData::removeObserver)
        __viewModel.getDriveDataPoints(__viewModel.chassis, driveId)
        driveDataPointsObserver = Observer<Resource<List<DataPoint>>> {
            if (it !== stale) it.onResolved(onSuccess, onError)
        }.also { __viewModel.getDriveDataPointsData.observe(this, it) }
    }
}
