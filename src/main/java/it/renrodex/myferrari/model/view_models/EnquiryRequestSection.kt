/*
 * Describes where an enquiry starts: either from the home dealer or from one line-up item. Each
 * case lists the enquiry types it offers and says whether it takes several steps. requestType
 * turns a chosen type, together with a car or a line-up item, into an EnquiryRequestType.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.line_up.LineUpItem

import kotlinx.parcelize.Parcelize

sealed class EnquiryRequestSection : Parcelable {
    @Parcelize
    object HomeDealer : EnquiryRequestSection()

    @Parcelize
    data class Lineup(val lineUpItem: LineUpItem) : EnquiryRequestSection()

    /**
     * The order matters, because EnquiryData uses the first item as its default choice: Service
     * for HomeDealer and Car for Lineup.
     */
    val items: List<EnquiryType>
        get() = when (this) {
            is HomeDealer -> listOf(
                EnquiryType.Service,
                EnquiryType.Warranty,
                EnquiryType.Accessories,
                EnquiryType.Car,
                EnquiryType.FinancialServices,
                EnquiryType.TestDrive
            )
            is Lineup -> listOf(
                EnquiryType.Car,
                EnquiryType.FinancialServices,
            )
        }

    val multipleSteps: Boolean
        get() = when (this) {
            is HomeDealer -> true
            is Lineup -> false
        }

    /**
     * For HomeDealer, the Car, FinancialServices and TestDrive types need lineup, while Service,
     * Warranty and Accessories need car. If the needed argument is missing, the result is null, so
     * HomeDealer.requestType(EnquiryType.Service) with no car returns null.
     */
    fun requestType(
        item: EnquiryType,
        car: Car? = null,
        lineup: LineUpItem? = null
    ): EnquiryRequestType? {
        return when (this) {
            is HomeDealer -> when (item) {
                EnquiryType.Car -> lineup?.let { EnquiryRequestType.CarInfo(it) }
                EnquiryType.Service -> car?.let { EnquiryRequestType.CarService(it) }
                EnquiryType.Warranty -> car?.let { EnquiryRequestType.CarWarranty(it) }
                EnquiryType.Accessories -> car?.let { EnquiryRequestType.Accessories(it) }
                EnquiryType.FinancialServices -> lineup?.let {
                    EnquiryRequestType.FinancialServices(it)
                }
                EnquiryType.TestDrive -> lineup?.let { EnquiryRequestType.TestDrive(it) }
                else -> null
            }
            is Lineup -> when (item) {
                // Lineup ignores both the car and lineup arguments and uses its own lineUpItem.
                // Any type outside its two items gives null.
                EnquiryType.Car -> EnquiryRequestType.CarInfo(this.lineUpItem)
                EnquiryType.FinancialServices -> EnquiryRequestType.FinancialServices(this.lineUpItem)
                else -> null
            }
        }
    }
}
