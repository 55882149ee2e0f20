package it.renrodex.myferrari.model.connected

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A trickle charger paired with a car (connected-car/trickle-charger): its identity, firmware and
 * the charging state it last reported.
 */
@Parcelize
data class SmartCharger(
    val id: String,
    var displayName: String?,
    val model: String?,
    val fwVersion: String?,
    val status: Status?
) : Parcelable {

    @Parcelize
    enum class ChargingStatus : Parcelable {
        @SerializedName("available") Available,
        @SerializedName("preparing") Preparing,
        @SerializedName("charging") Charging,
        @SerializedName("faulted") Faulted,
        @SerializedName("unknown") Unknown
    }

    @Parcelize
    data class Status(val charging: Charging?, val remainingTime: RemainingTime?, val stateOfCharge: StateOfCharge? = null) : Parcelable

    /** How full the car's battery is, as the charger measures it. */
    @Parcelize
    data class StateOfCharge(val percentage: Int?) : Parcelable

    @Parcelize
    data class Charging(val status: ChargingStatus?) : Parcelable

    @Parcelize
    data class RemainingTime(val hours: Int?, val minutes: Int?) : Parcelable

    /** What pairs a charger with a car: its serial number, the name the user gave it and the car's VIN. */
    @Parcelize
    data class AssociationData(val serialNumber: String, val name: String, val vin: String) : Parcelable

    /** A certificate signing request of the charger (it names the charger), sent to be signed for the car. */
    @Parcelize
    data class Csr(val csr: String) : Parcelable

    /** The signed certificate the charger installs. */
    @Parcelize
    data class CsrResponse(val certificate: String) : Parcelable
}

val SmartCharger.isCharging : Boolean
    get() = status?.charging?.status == SmartCharger.ChargingStatus.Charging
/**
 * Charging with zero remaining hours; a null remaining time never counts as maintaining.
 */
val SmartCharger.isMaintaining : Boolean
    get() = status?.charging?.status == SmartCharger.ChargingStatus.Charging && status?.remainingTime?.hours == 0
