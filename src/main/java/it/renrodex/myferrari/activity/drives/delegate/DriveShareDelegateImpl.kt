/*
 * Builds a share card for one drive and starts DriveShareActivity with it, and loads the data that
 * card needs. All inputs come from the activity's view model: `driveId`, `dataPointsData`,
 * `driveData`, `dataPoints` and `garageManager`. `driveShare` turns those values into an ordered
 * list of labelled items. `fetchDriveShareInfo` publishes the result of a detail request as a
 * `Resource` in LiveData. The suspend functions wait until `getDriveDataPointsData` stops
 * reporting `Loading`, so `shareDriveChecks` must complete that wait before it calls `driveShare`.
 */
package it.renrodex.myferrari.activity.drives.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import android.view.View
import kotlinx.coroutines.flow.first
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.drives.base.DriveBaseActivity
import it.renrodex.myferrari.activity.drives.share.DriveShareActivity
import it.renrodex.myferrari.activity.drives.share.DriveShareViewModel
import it.renrodex.myferrari.model.drive.DataPoint
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.view_models.DataPointsData
import it.renrodex.myferrari.model.view_models.DriveData
import it.renrodex.myferrari.util.Resource
import java.util.Locale
import kotlin.Pair
import kotlin.math.max

/**
 * Keeps no drive state of its own beyond the LiveData below; every other read and write goes
 * through `activity.__viewModel`, so it shares that state with the activity.
 */
class DriveShareDelegateImpl(val activity: DriveBaseActivity) {

    /**
     * Starts as `Loading`, so observers see a pending state before any fetch; only
     * `fetchDriveShareInfo` replaces it.
     */
    private val _fetchDriveShareInfoData =
        MutableLiveData<Resource<Pair<Drive, List<DataPoint>>>>(Resource.Loading())

    val fetchDriveShareInfoData: LiveData<Resource<Pair<Drive, List<DataPoint>>>>
        get() = _fetchDriveShareInfoData

    /**
     * Records `driveId` in the view model before reading stats; the item list keeps insertion
     * order, so the card shows items in the order of the checks below.
     */
    fun driveShare(driveId: String, model: String) {
        activity.__viewModel.driveId = driveId
        // With missing data the `NULL` objects stand in, and every empty or zero check below then
        // skips its item, leaving only the model.
        val stats = activity.__viewModel.dataPointsData ?: DataPointsData.NULL
        val drive = activity.__viewModel.driveData ?: DriveData.NULL

        val items = mutableListOf<DriveShareViewModel.DriveDataItem>()

        // Always added, even when `model` is empty, as `shareDriveChecks` passes when the car is
        // not in the garage.
        items.add(
            DriveShareViewModel.DriveDataItem.item(
                type = DriveShareViewModel.DriveDataType.Model,
                title = activity.getString(R.string.connectedCar_stories_item_model),
                value = model,
                algorithm = ""
            )
        )

        // The lateral peak is the larger side, with null read as 0: left 1.2 and right 0.9 give
        // "1.2", or "1,2" under an Italian default locale. It is skipped when both sides are 0 or
        // null.
        val gmaxLat = max(stats.gMaxLeft ?: 0f, stats.gMaxRight ?: 0f)
        if (gmaxLat != 0f) items.add(
            DriveShareViewModel.DriveDataItem.item(
                type = DriveShareViewModel.DriveDataType.GMAXLat,
                title = activity.getString(R.string.connectedCar_stories_item_gmax_lat),
                value =  String.format(
                    Locale.getDefault(),
                    "%.1f",
                    gmaxLat
                ),
                algorithm = activity.getString(R.string.connectedCar_stories_item_gmax_lat),
            )
        )

        // Same rule for the longitudinal peak, taking the larger of north and south.
        val gmaxLon = max(stats.gMaxNorth ?: 0f, stats.gMaxSouth ?: 0f)
        if (gmaxLon != 0f) items.add(
            DriveShareViewModel.DriveDataItem.item(
                type = DriveShareViewModel.DriveDataType.GMAXLon,
                title = activity.getString(R.string.connectedCar_stories_item_gmax_long),
                value = String.format(Locale.getDefault(), "%.1f", gmaxLon),
                algorithm = activity.getString(R.string.connectedCar_stories_item_gmax_long),
            )
        )


        // Sorts by numeric value and takes the first, so "3" and "1" yield "1"; non-numeric values
        // map to null, and `sortedBy` orders nulls ahead of numbers.
        if (stats.gears.isNotEmpty()) {
            items.add(
                DriveShareViewModel.DriveDataItem.item(
                    type = DriveShareViewModel.DriveDataType.Gear,
                    title = activity.getString(R.string.connectedCar_stories_item_gear),
                    value = stats.gears.sortedBy { it.value.toIntOrNull() }.first().value,
                    algorithm = activity.getString(R.string.connectedCar_stories_item_gear)
                )
            )
        }

        // Same smallest-value selection as for gears.
        if (stats.manettino.isNotEmpty()) {
            items.add(
                DriveShareViewModel.DriveDataItem.item(
                    type = DriveShareViewModel.DriveDataType.Manettino,
                    title = activity.getString(R.string.connectedCar_manettino_title),
                    value = stats.manettino.sortedBy { it.value.toIntOrNull() }.first().value,
                    algorithm = activity.getString(R.string.connectedCar_manettino_title),
                )
            )
        }

        // Same smallest-value selection as for gears.
        if (stats.eManettino.isNotEmpty()) {
            items.add(
                DriveShareViewModel.DriveDataItem.item(
                    type = DriveShareViewModel.DriveDataType.eManettino,
                    title = activity.getString(R.string.connectedCar_e_manettino_title),
                    value = stats.eManettino.sortedBy { it.value.toIntOrNull() }.first().value,
                    algorithm = activity.getString(R.string.connectedCar_e_manettino_title)
                )
            )
        }

        // The maximum RPM text is passed through unchanged.
        if (stats.rpmMax.isNotEmpty()) {
            items.add(
                DriveShareViewModel.DriveDataItem.item(
                    type = DriveShareViewModel.DriveDataType.RpmMax,
                    title = activity.getString(R.string.connectedCar_stories_item_rpm),
                    value = stats.rpmMax,
                    algorithm = activity.getString(R.string.connectedCar_stories_item_rpm)
                )
            )
        }

        // Here the `algorithm` slot carries the distance unit, not a label.
        if (drive.distance.isNotEmpty()) {
            items.add(
                DriveShareViewModel.DriveDataItem.item(
                    type = DriveShareViewModel.DriveDataType.Distance,
                    title = activity.getString(R.string.connectedCar_stories_item_distance),
                    value = drive.distance,
                    algorithm = drive.distanceUnit
                )
            )
        }
        if (drive.duration.isNotEmpty()) {
            items.add(
                DriveShareViewModel.DriveDataItem.item(
                    type = DriveShareViewModel.DriveDataType.Duration,
                    title = activity.getString(R.string.connectedCar_stories_item_duration),
                    value = drive.duration,
                    algorithm = activity.getString(R.string.connectedCar_stories_item_duration)
                )
            )
        }

        // Equal min and max with an average present give the average item; differing values with
        // `temperatureValue` present give the min/max item. Equal values with an empty average add
        // neither.
        if (stats.temperatureMin == stats.temperatureMax && stats.temperatureAvgValue.isNotEmpty()) {
            items.add(
                DriveShareViewModel.DriveDataItem.item(
                    type = DriveShareViewModel.DriveDataType.OutTemperatureAvg,
                    title = activity.getString(R.string.connectedCar_stories_item_avgTemperature),
                    value = stats.temperatureAvgValue,
                    algorithm = stats.temperatureAvgAlgorithm
                )
            )
        } else if (stats.temperatureValue.isNotEmpty() && stats.temperatureMin != stats.temperatureMax) {
            items.add(
                DriveShareViewModel.DriveDataItem.item(
                    type = DriveShareViewModel.DriveDataType.OutTemperatureMinMax,
                    title = activity.getString(R.string.connectedCar_stories_item_temperature),
                    value = stats.temperatureValue,
                    algorithm = stats.temperatureAlgorithm
                )
            )
        }

        if (drive.date.isNotEmpty()) {
            items.add(
                DriveShareViewModel.DriveDataItem.item(
                    type = DriveShareViewModel.DriveDataType.DriveDate,
                    title = activity.getString(R.string.connectedCar_stories_item_date),
                    value = drive.date,
                    algorithm = ""
                )
            )
        }

        // Hands chassis, `driveId` and the items to the share screen; nothing is returned to the
        // caller.
        DriveShareActivity.sendIntent(activity, activity.__viewModel.chassis, driveId, items)
    }

    /** Carica i dettagli del drive e ne pubblica l'esito in [fetchDriveShareInfoData]. */
    fun fetchDriveShareInfo(driveId: String) {
        // On success it records `driveId` and pairs the details with whatever `dataPoints` the
        // view model already holds, or an empty list; this call does not load them. On failure it
        // publishes the error message, or an empty string.
        activity.getDriveDetails(
            driveId,
            { details ->
                activity.__viewModel.driveId = driveId
                _fetchDriveShareInfoData.value = Resource.Success(details to activity.__viewModel.dataPoints.orEmpty())
            },
            { error -> _fetchDriveShareInfoData.value = Resource.Error(error?.message.orEmpty()) }
        )
    }

    /**
     * Shares the drive once its data points are in (loading them first when they are not those of
     * this drive), with the model of the car.
     */
    suspend fun shareDriveChecks(chassis: String, driveId: String, drive: Drive) {
        val viewModel = activity.__viewModel
        // Reloads when there are no points yet or they belong to another drive.
        if (viewModel.dataPoints == null || viewModel.driveId != driveId) {
            viewModel.driveId = driveId
            // `driveId` is set before the request, so the check above matches on the next share of
            // the same drive.
            viewModel.getDriveDataPoints(chassis, driveId)
            // Suspends until the LiveData emits `Success` or `Error`; an error does not stop the
            // share that follows.
            viewModel.getDriveDataPointsData.asFlow().first { it !is Resource.Loading }
        }
        // Empty when the chassis is not in the garage or has no model name.
        val model = viewModel.garageManager.carBy(chassis)?.figuriniModelName.orEmpty()
        // Uses `drive.id` rather than the `driveId` parameter.
        driveShare(drive.id, model)
    }

    /** Waits for the drive's data points (what the share prints), then lets the share button work. */
    suspend fun updateShareDriveMessage() {
        // The button and spinner are updated only after this wait; `findViewById` may return null,
        // so layouts without these views are left alone.
        activity.__viewModel.getDriveDataPointsData.asFlow().first { it !is Resource.Loading }
        activity.findViewById<View>(R.id.share)?.isEnabled = true
        activity.findViewById<View>(R.id.share_loading)?.visibility = View.GONE
    }
}
