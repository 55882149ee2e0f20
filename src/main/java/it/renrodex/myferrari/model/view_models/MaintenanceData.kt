/*
 * Wraps a car and its optional premium record as a parcelable view model. Derived properties turn
 * premium figures into flags and percentage labels, and the load methods map the car's services,
 * recall campaigns and warranties into row objects. With a null premium, every premium value falls
 * back to false or "0%".
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.Premium

import kotlinx.parcelize.Parcelize

@Parcelize
data class MaintenanceData(
    val car: Car,
    val premium: Premium?
): Parcelable {
    val hasPremiumSection : Boolean get() = premium != null
    /**
     * True only when total is exactly 100, so a total of 99 gives false.
     */
    val fullPremium: Boolean get() = premium != null && premium.total == 100
    val certificateEmitted: Boolean get() = premium != null && premium.certificateEmitted
    val premiumProgress: String get() = "${premium?.total ?: 0}%"
    val extraordinaryMaintenanceProgress: String get() = "${premium?.extraordinaryMaintenance ?: 0}%"
    val regularMaintenanceProgress: String get() = "${premium?.regularMaintenance ?: 0}%"
    val recallCampaignProgress: String get() = "${premium?.recallCampaign ?: 0}%"

    fun loadServiceHistory(): List<HistoryData> =
        car.services.map { history ->
            HistoryData(history)
        }

    /**
     * Not-executed campaigns come first, then executed ones, each tagged with its flag. A null
     * campaigns object or a null list adds nothing, so the result may be empty.
     */
    fun loadCampaigns(): List<RecallCampaignData> {
        val result = mutableListOf<RecallCampaignData>()
        car.recallCampaigns?.notExecuted?.map {
            RecallCampaignData(it, false)
        }?.let {
            result.addAll(it)
        }
        car.recallCampaigns?.executed?.map {
            RecallCampaignData(it, true)
        }?.let {
            result.addAll(it)
        }
        return result
    }

    fun loadServiceContracts(): List<ContractData> =
        car.warranties.map { warranty ->
            ContractData(warranty)
        }
}
