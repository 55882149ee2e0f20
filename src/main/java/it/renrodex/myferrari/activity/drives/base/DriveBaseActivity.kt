package it.renrodex.myferrari.activity.drives.base

import androidx.activity.viewModels
import it.renrodex.myferrari.activity.car.CarActivity
import it.renrodex.myferrari.model.drive.DataPoint
import it.renrodex.myferrari.model.drive.Drive

abstract class DriveBaseActivity : CarActivity() {

    override val __viewModel by viewModels<DriveBaseViewModel>()

    /**
     * Loads the drive for the view model's chassis, not a caller-supplied one. The observer is
     * tied to this activity's lifecycle, so LiveData drops it when the activity is destroyed.
     */
    fun getDriveDetails(driveId: String, onSuccess: (Drive) -> Unit, onError: (Throwable?) -> Unit) {
        __viewModel.getDriveDetails(__viewModel.chassis, driveId)
        __viewModel.getDriveDetailsData.observe(this) {
            it.onResolved(onSuccess, onError)
        }
    }
    /**
     * Same pattern as getDriveDetails: the chassis comes from the view model.
     */
    fun getDriveDataPoints(driveId: String, onSuccess: (List<DataPoint>) -> Unit, onError: (Throwable?) -> Unit) {
        __viewModel.getDriveDataPoints(__viewModel.chassis, driveId)
        __viewModel.getDriveDataPointsData.observe(this) {
            it.onResolved(onSuccess, onError)
        }
    }
}
