/*
 * Models the two ways an enquiry flow can start: with one line-up item already chosen (Lineup), or
 * with several steps in which the subject and its car or line-up item are picked later
 * (MultipleSteps). requestType maps a subject to an EnquirySource. For Lineup it draws on the
 * carried item, and for MultipleSteps on the arguments passed in. items lists the subjects each
 * step offers.
 */
package app.viewmodel

import app.model.Car
import app.model.Configuration2
import app.model.LineUpItem

sealed class RequestStep {
    object MultipleSteps : RequestStep()
    data class Lineup(val lineUpItem: LineUpItem) : RequestStep()

    /**
     * For Lineup the car, configuration and lineUpItem arguments are ignored, and only Car and
     * FinancialServices yield a source. For MultipleSteps a missing car or lineUpItem makes the
     * result null.
     */
    fun requestType(
        item: EnquirySubject,
        car: Car? = null,
        configuration: Configuration2? = null,
        lineUpItem: LineUpItem? = null
    ): EnquirySource? =
        when (this) {
            is Lineup -> when (item) {
                EnquirySubject.Car -> EnquirySource.CarInfoLineUpSource(this.lineUpItem)
                EnquirySubject.FinancialServices -> EnquirySource.FinancialLineUpSource(this.lineUpItem)
                EnquirySubject.TestDrive -> null
                EnquirySubject.Service -> null
                EnquirySubject.Warranty -> null
                EnquirySubject.Accessories -> null
            }
            is MultipleSteps ->  when (item) {
                EnquirySubject.Car -> lineUpItem?.let { EnquirySource.CarInfoLineUpSource(lineUpItem) }
               EnquirySubject.FinancialServices -> lineUpItem?.let { EnquirySource.FinancialLineUpSource(it) }
                EnquirySubject.Service -> car?.let { EnquirySource.ServiceCarSource(it) }
                EnquirySubject.Warranty -> car?.let { EnquirySource.WarrantyCarSource(it) }
                EnquirySubject.Accessories -> car?.let { EnquirySource.AccessoriesCarSource(it) }
                EnquirySubject.TestDrive -> lineUpItem?.let { EnquirySource.TestDriveLineUpSource(it) }
            }
    }

    /**
     * Lineup lists only the two subjects for which requestType can build a source.
     */
    val items: List<EnquirySubject>
        get() =
            when (this) {
                is MultipleSteps -> listOf(EnquirySubject.Service, EnquirySubject.Warranty, EnquirySubject.Accessories, EnquirySubject.Car, EnquirySubject.FinancialServices, EnquirySubject.TestDrive)
                is Lineup -> listOf(EnquirySubject.Car, EnquirySubject.FinancialServices)
            }

    val multipleSteps: Boolean
        get() = when (this) {
            is MultipleSteps -> true
            is Lineup -> false
        }
}
