package it.renrodex.myferrari.activity.drives.detail

import androidx.annotation.StringRes
import android.widget.Toast
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.databinding.ViewDriveDetailBinding
import it.renrodex.myferrari.model.drive.DataPoint
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.view_models.DataPointsData
import it.renrodex.myferrari.model.view_models.DriveData
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.view.bind
import it.renrodex.myferrari.view.bindDrivePreferredIcon
import it.renrodex.myferrari.view.setNoteText

// The drive detail screen's panel (view_drive_detail): it is drawn by the view's bind() from what
// the screen's view model holds (the drive, its data points, the drive types), and drawn again as
// each of them arrives or changes.

/** What the panel needs besides the view model, kept on its root from setup on. */
private class DriveDetailPanel(
    val activity: DriveDetailActivity,
    val onNoteClick: (String) -> Unit,
    val model: String,
)

private val ViewDriveDetailBinding.panel: DriveDetailPanel?
    get() = root.getTag(it.renrodex.myferrari.R.id.detail_view_content) as? DriveDetailPanel

private fun ViewDriveDetailBinding.redraw() {
    val panel = panel ?: return
    val viewModel = panel.activity._viewModel
    val driveData = viewModel.driveData ?: return
    bind(
        panel.activity,
        viewModel.chassis,
        driveData,
        viewModel.dataPointsData ?: DataPointsData.NULL,
        viewModel.tripTypes,
        panel.model,
        viewModel.driveManager,
        panel.onNoteClick
    )
    detailViewContent.visibility = android.view.View.VISIBLE
}

suspend fun ViewDriveDetailBinding.setup(
    driveData: DriveData,
    activity: DriveDetailActivity,
    onNoteClick: (String) -> Unit,
) {
    root.setTag(it.renrodex.myferrari.R.id.detail_view_content, DriveDetailPanel(activity, onNoteClick, activity._viewModel.carModel()))
    redraw()
}

/** The drive types (core tags) to choose from. */
fun ViewDriveDetailBinding.onTagsLoaded(tags: List<Drive.DriveTag>, count: Int) {
    panel?.activity?._viewModel?.tripTypes = tags.filter { it.type == Drive.TagType.Core }
    redraw()
}

fun ViewDriveDetailBinding.onDriveDataPointsDataLoaded(dataPoints: Resource<List<DataPoint>>) {
    if (dataPoints is Resource.Success) redraw()
}

fun ViewDriveDetailBinding.onDriveEditSuccess() = redraw()

fun ViewDriveDetailBinding.onDriveSetPreferredSuccess() {
    val drive = panel?.activity?._viewModel?.drive ?: return
    bindDrivePreferredIcon(drive.preferredTrip)
}

fun ViewDriveDetailBinding.refreshTitle() {
    val driveData = panel?.activity?._viewModel?.driveData ?: return
    title.text = driveData.headerTitle
    subtitle.text = driveData.subTitle
    setNoteText(driveData.notes)
}

fun BaseActivity.showSnackBarMessage(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** A finished request ends the loading; a failed one says why. */
fun <T> BaseActivity.showSnackBarResourceMessage(resource: Resource<T>) {
    when (resource) {
        is Resource.Loading -> Unit
        is Resource.Success -> stopLoading()
        is Resource.Error -> {
            stopLoading()
            Toast.makeText(this, resource.message.orEmpty(), Toast.LENGTH_SHORT).show()
        }
    }
}
