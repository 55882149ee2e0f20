/*
 * Parcelable trip record that turns raw timestamp strings into LocalDateTime values and decoded
 * coordinate pairs into map LatLng points, recomputed on each property read.
 */
package it.renrodex.myferrari.model.drive

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import it.renrodex.myferrari.extension.toDateTime
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripItem(
    val id: String,
    val displayName: String,
    val distance: Int,
    val duration: Int,
    @SerializedName("tripStart") private val rawTripStart: String,
    @SerializedName("tripEnd") private val rawTripEnd: String,
    val positionDecoded: List<List<Double>>,
    val positionDecodedTiny: List<List<Double>>,
    val startPosition: Position,
    val endPosition: Position,
    val startAddress: Address,
    val endAddress: Address,
    val coreTags: List<Drive.DriveTag>,
    val personalTags: List<Drive.DriveTag>,
    val notes: String,
    @SerializedName("createdAt") private val rawCreatedAt: String,
    @SerializedName("updatedAt") private val rawUpdatedAt: String
) : Parcelable {
    @Parcelize
    data class Address(
        val formattedAddressShort: String,
        val country: String?,
        val city: String?,
        val postalCode: String?
    ) : Parcelable

    @Parcelize
    data class Position(val latitude: Float, val longitude: Float) : Parcelable

    /**
     * Each inner list holds latitude at index 0 and longitude at index 1; entries with fewer than
     * two values or failing isValid are dropped, so [[45.5, 9.2], [45.6]] yields one point.
     */
    val parsePositionDecoded: List<LatLng>
        get() {
            return positionDecoded.mapNotNull {
                val latitude = it.getOrNull(0) ?: return@mapNotNull null
                val longitude = it.getOrNull(1) ?: return@mapNotNull null
                val latLng = LatLng(latitude, longitude)
                if (latLng.isValid()) {
                    return@mapNotNull latLng
                }
                return@mapNotNull null
            }
        }

    /**
     * Parsed on every read through toDateTime with this pattern, and the result is nullable.
     */
    val tripStart: LocalDateTime? get() = rawTripStart.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")
    val tripEnd: LocalDateTime? get() = rawTripEnd.toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSz")
}

/**
 * Only the truncated integer parts are checked, so latitude 89.9 passes (89), 90.0 fails, and
 * -90.5 passes because toInt rounds toward zero to -90.
 */
fun LatLng.isValid(): Boolean =
    latitude.toInt().let { it in -90..89 } && longitude.toInt().let { it in -180..179 }
