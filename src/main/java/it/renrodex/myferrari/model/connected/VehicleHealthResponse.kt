/*
 * Holds the VehicleHealth that Gson reads from the JSON key "connectedcar", parcelable for passing
 * along.
 */
package it.renrodex.myferrari.model.connected

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleHealthResponse(
    @SerializedName("connectedcar")
    val vehicleHealth: VehicleHealth,
) : Parcelable
