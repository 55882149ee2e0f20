/*
 * Wraps each drive endpoint of the injected API in a suspend function that switches to the IO
 * dispatcher and returns a Result, so callers handle failures as values instead of catching
 * exceptions. Read, create, edit and merge calls pass the API reply straight through. The delete
 * and preferred-flag calls check the response status instead, and succeed only on 204. The one
 * shared state is a single UTC date formatter, which the kilometre query uses under a lock because
 * this singleton may serve concurrent coroutines.
 */
package it.renrodex.myferrari.core.repository

import it.renrodex.myferrari.core.network.api.DriveApi
import it.renrodex.myferrari.model.connected.TripKmDriven
import it.renrodex.myferrari.model.drive.DataPoint
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.drive.DriveTagsResponse
import it.renrodex.myferrari.model.drive.DrivesResponse

import java.text.SimpleDateFormat
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DriveRepository @Inject constructor(
    private val driveApi: DriveApi
) {
    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so this instance is only used
     * inside a synchronized block. The Z is a quoted literal, not a zone pattern, and setting UTC
     * makes it accurate: epoch 0 formats as 1970-01-01T00:00:00.000Z.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Unlike getKmDriven, the date strings reach the API exactly as given, with no formatting or
     * checking here.
     */
    suspend fun getDrives(
        chassis: String,
        dateStart: String,
        dateEnd: String
    ): Result<DrivesResponse> = withContext(Dispatchers.IO) {
        // Any exception thrown by the call, such as a network or parsing error, becomes
        // Result.failure instead of propagating.
        runCatching {
            driveApi.getDrives(chassis, dateStart, dateEnd)
        }
    }

    suspend fun getKmDriven(
        chassis: String,
        period: TripKmDriven.Period,
    ): Result<TripKmDriven> = withContext(Dispatchers.IO) {
        // The period's own start and end, in the UTC format above, bound the query.
        runCatching {
            // Both dates are formatted under one lock, so no other coroutine can use the shared
            // formatter between the two calls.
            val (start, end) = synchronized(dateFormat) {
                dateFormat.format(period.startDateUtc) to dateFormat.format(period.endDateUtc)
            }
            driveApi.getKmDriven(chassis, start, end)
        }
    }

    suspend fun getDriveDetails(
        chassis: String,
        id: String
    ): Result<Drive> = withContext(Dispatchers.IO) {
        runCatching {
            // The reply is the drive as the model reads it.
            driveApi.getDriveDetails(chassis, id)
        }
    }

    suspend fun getDriveDataPoints(
        chassis: String,
        id: String
    ): Result<List<DataPoint>> = withContext(Dispatchers.IO) {
        runCatching {
            driveApi.getDriveDataPoints(chassis, id)
        }
    }

    suspend fun driveCreateTag(
        chassis: String,
        body: HashMap<String, Any>
    ): Result<Drive.DriveTag> = withContext(Dispatchers.IO) {
        runCatching {
            driveApi.driveCreateTag(chassis, body)
        }
    }

    suspend fun driveDelete(
        chassis: String,
        id: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // A call that throws fails here. A returned response goes on to mapCatching, where any
        // status other than 204, even 200, becomes a failure with a fixed message, and the
        // response body is not read.
        kotlin.runCatching {
            driveApi.driveDelete(chassis, id)
        }.mapCatching { response ->
            when (response.code()) {
                204 -> Unit
                else -> throw Exception("Failed to delete drive")
            }
        }
    }

    suspend fun driveDeleteTag(
        chassis: String,
        tagId: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            driveApi.driveDeleteTag(chassis, tagId)
        }.mapCatching { response ->
            when (response.code()) {
                204 -> Unit
                else -> throw Exception("Failed to delete tag")
            }
        }
    }

    suspend fun driveEdit(
        chassis: String,
        id: String,
        body: HashMap<String, Any>
    ): Result<Drive> = withContext(Dispatchers.IO) {
        runCatching {
            driveApi.driveEdit(chassis, id, body)
        }
    }

    suspend fun driveMerge(
        chassis: String,
        body: Drive.MergeBody
    ): Result<Drive> = withContext(Dispatchers.IO) {
        runCatching {
            driveApi.driveMerge(chassis, body)
        }
    }

    suspend fun driveSetPreferred(
        chassis: String,
        id: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // Uses the same 204-only rule as driveDelete. Setting and unsetting differ only in which
        // endpoint is called.
        kotlin.runCatching {
            driveApi.driveSetPreferred(chassis, id)
        }.mapCatching { response ->
            when (response.code()) {
                204 -> Unit
                else -> throw Exception("Failed to set preferred drive")
            }
        }
    }

    suspend fun driveUnsetPreferred(
        chassis: String,
        id: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            driveApi.driveUnsetPreferred(chassis, id)
        }.mapCatching { response ->
            when (response.code()) {
                204 -> Unit
                else -> throw Exception("Failed to unset preferred drive")
            }
        }
    }

    suspend fun getDriveTags(
        chassis: String
    ): Result<DriveTagsResponse> = withContext(Dispatchers.IO) {
        runCatching {
            driveApi.getDriveTags(chassis)
        }
    }
}
