/*
 * Models where a dealer enquiry comes from, with one variant per kind of source, each wrapping the
 * car, configuration, line-up item or event it was started from. The companion's constructor picks
 * a variant from an EnquirySubject and whichever optional model object matches that subject.
 * createEnquiry then turns the variant, a Dealer and free-text notes into an Enquiry. The
 * remaining properties give the variant's display data: title is a localized string per variant,
 * or the event title for event variants, falling back to an empty string. They also say whether
 * notes apply and whether configuration filtering is on.
 */
package app.viewmodel

import app.model.Car
import app.model.Car.GenuineConfiguration
import app.model.Configuration
import app.model.Dealer
import app.model.Enquiry
import app.model.EventCatalogDetailLink
import app.model.LineUpItem
import app.resources.localized
import ferrari.ccp.mobile.R

sealed class EnquirySource {

    /**
     * The title, coverURL and body properties use their when as a value with no else branch, so
     * the sealed hierarchy forces every variant to be handled there; a new variant must be added
     * to each of them.
     */
    class ServiceCarSource(val car: Car) : EnquirySource()
    class WarrantyCarSource(val car: Car) : EnquirySource()
    class ClassicheCarSource(val car: Car) : EnquirySource()
    class AccessoriesCarSource(val car: Car) : EnquirySource()
    class ConfigurationSource(val configuration: Configuration) : EnquirySource()
    class TestDriveLineUpSource(val lineUpItem: LineUpItem) : EnquirySource()
    class FinancialLineUpSource(val lineUpItem: LineUpItem) : EnquirySource()
    class CarInfoLineUpSource(val lineUpItem: LineUpItem) : EnquirySource()
    /**
     * The constructor never produces the two ToDealer variants, and createEnquiry returns null for
     * them through its else branch, while the display properties still describe them.
     */
    class ConfigurationToDealerSource(val configuration: Configuration) : EnquirySource()
    class GenuineCarSource(val car: GenuineConfiguration) : EnquirySource()
    class GenuineToDealerSource(val configuration: GenuineConfiguration) : EnquirySource()

    /**
     * Both event variants carry the same payload type; only the variant decides whether
     * createEnquiry tags the enquiry as Racing or as Event.
     */
    class EventSource(val event: EventCatalogDetailLink) : EnquirySource()
    class RacingEventSource(val event: EventCatalogDetailLink) : EnquirySource()


    companion object {
        /**
         * Returns null when the subject is not listed, or when the argument that subject needs is
         * null. For example, Service with car = null gives null even if a lineUpItem is passed.
         * The four classic-car subjects all collapse into ClassicheCarSource, and createEnquiry
         * recomputes the actual subject later.
         */
        fun constructor(
                subject: EnquirySubject,
                lineUpItem: LineUpItem? = null,
                car: Car? = null,
                configuration: Configuration? = null
        ): EnquirySource? {
            return when (subject) {
                EnquirySubject.Car -> lineUpItem?.let { CarInfoLineUpSource(it) }
                EnquirySubject.FinancialServices -> lineUpItem?.let { FinancialLineUpSource(it) }
                EnquirySubject.Service -> car?.let { ServiceCarSource(it) }
                EnquirySubject.Warranty -> car?.let { WarrantyCarSource(it) }
                EnquirySubject.Configuration -> configuration?.let { ConfigurationSource(it) }
                EnquirySubject.Certification, EnquirySubject.HeritageCertification, EnquirySubject.Authentication, EnquirySubject.HeritageHub -> car?.let { ClassicheCarSource(it) }
                EnquirySubject.Accessories -> car?.let { AccessoriesCarSource(it) }
                EnquirySubject.TestDrive -> lineUpItem?.let { TestDriveLineUpSource(it) }
                else -> null
            }
        }

    }

    /**
     * Returns null only for the ToDealer variants. Every other variant builds an Enquiry whose
     * subject text comes from the matching EnquirySubject's description applied to the car,
     * configuration or line-up name. Event variants instead use the event slug.
     */
    fun createEnquiry(dealer: Dealer, notes: String): Enquiry? {

        // Missing dealer identifiers become empty strings rather than aborting, so an Enquiry is
        // still produced for a dealer with no company number or organization name.
        val dealerId = dealer.companyNumber ?: ""
        val dealerName = dealer.organizationName ?: ""
        // Only a truly empty string is replaced. Notes of "  " pass through unchanged, while ""
        // becomes "n/a".
        val finalNotes = notes.ifEmpty { "n/a" }

        // Car-based variants send chassis, VIN and the car id as a string, each null field
        // becoming "". Line-up variants send the model code as lineUp. Configuration sends its
        // configurationId.
        return when (this) {
            is ServiceCarSource -> Enquiry(
                EnquirySubject.Service, dealerId, dealerName, car.name, finalNotes,
                chassis = car.chassis ?: "",
                vin = car.vin ?: "",
                carId = "${car.id}",
                subject = EnquirySubject.Service.description(car.name)
            )
            is WarrantyCarSource -> Enquiry(
                EnquirySubject.Warranty, dealerId, dealerName, car.name, finalNotes,
                chassis = car.chassis ?: "",
                vin = car.vin ?: "",
                carId = "${car.id}",
                subject = EnquirySubject.Warranty.description(car.name)
            )
            is ConfigurationSource -> Enquiry(
                EnquirySubject.Configuration, dealerId, dealerName, configuration.name ?: "",
                notes = finalNotes,
                configurationId = configuration.configurationId,
                carId = "${configuration.id}",
                subject = EnquirySubject.Configuration.description(configuration.name ?: "")
            )
            is TestDriveLineUpSource -> Enquiry(
                EnquirySubject.TestDrive, dealerId, dealerName, lineUpItem.name ?: "",
                notes = finalNotes,
                lineUp = lineUpItem.modelCode ?: "",
                subject = EnquirySubject.TestDrive.description(lineUpItem.name ?: "")
            )
            is CarInfoLineUpSource -> Enquiry(
                EnquirySubject.Car, dealerId, dealerName, lineUpItem.name ?: "",
                notes = finalNotes,
                lineUp = lineUpItem.modelCode ?: "",
                subject = EnquirySubject.Car.description(lineUpItem.name ?: "")
            )
            is FinancialLineUpSource -> Enquiry(
                EnquirySubject.FinancialServices, dealerId, dealerName, lineUpItem.name ?: "",
                notes = finalNotes,
                lineUp = lineUpItem.modelCode ?: "",
                subject = EnquirySubject.FinancialServices.description(lineUpItem.name ?: "")
            )
            is ClassicheCarSource -> (car.classiche?.services?.firstOrNull()?.type?.enquiry
                ?:EnquirySubject.Certification).let { subject -> Enquiry(
                subject, dealerId, dealerName, car.name, finalNotes,
                chassis = car.chassis ?: "",
                vin = car.vin ?: "",
                carId = "${car.id}",
                subject = subject.description(car.name)
            ) }
            is AccessoriesCarSource -> Enquiry(
                EnquirySubject.Accessories, dealerId, dealerName, car.name, finalNotes,
                chassis = car.chassis ?: "",
                vin = car.vin ?: "",
                carId = "${car.id}",
                subject = EnquirySubject.Accessories.description(car.name)
            )
            is GenuineCarSource -> Enquiry(
                EnquirySubject.Genuine, dealerId, dealerName, car.model ?: "", finalNotes,
                carId = "${car.id}",
                subject = EnquirySubject.Genuine.description(car.model ?: "")
            )
            is EventSource, is RacingEventSource -> {
                // Both branches land here together, so the payload is read through a check and a
                // cast. The local event then shadows the property for the rest of the block.
                val event = if (this is EventSource) event else (this as RacingEventSource).event
                // A RacingEventSource yields the Racing subject; an EventSource falls through to
                // Event.
                val source =
                    if (this is RacingEventSource) EnquirySubject.Racing else EnquirySubject.Event
                // Event enquiries pass no car name, fix lineUp to "ALL_MODELS" and use the raw
                // event slug as subject text. A missing slug gives "".
                Enquiry(
                    source, dealerId, dealerName,
                    notes = finalNotes,
                    lineUp = "ALL_MODELS",
                    subject = event.slug ?: ""
                )
            }
            else -> null
        }
    }

    //------------
    // Misc
    //------------
    val title: String
        get() =  when (this) {
            is ServiceCarSource -> R.string.enquiries_carService_title.localized()
            is WarrantyCarSource -> R.string.enquiries_carWarranty_title.localized()
            is ClassicheCarSource -> R.string.enquiries_classiche_title.localized()
            is AccessoriesCarSource -> R.string.enquiries_accessories_title.localized()
            is ConfigurationSource -> R.string.enquiries_configuration_title.localized()
            is ConfigurationToDealerSource -> R.string.enquiries_configurationToDealer_title.localized()
            is TestDriveLineUpSource -> R.string.enquiries_testDrive_title.localized()
            is FinancialLineUpSource -> R.string.enquiries_financialServices_title.localized()
            is CarInfoLineUpSource -> R.string.enquiries_carInfo_title.localized()
            is GenuineCarSource -> R.string.enquiries_genuine_title.localized()
            is GenuineToDealerSource -> R.string.enquiries_genuineToDealer_title.localized()
            is EventSource -> event.title
            is RacingEventSource -> event.title
        } ?: ""

    /**
     * Car variants use the first photo's URL, or null when there are no photos. Line-up variants
     * always build a fixed CDN path around the transparent media id. A missing id still yields a
     * string, with an empty segment. Event variants return "" instead of null when no image is
     * set.
     */
    val coverURL: String? get() = when (this) {
        is ServiceCarSource -> car.photos?.firstOrNull()?.url
        is WarrantyCarSource -> car.photos?.firstOrNull()?.url
        is ClassicheCarSource -> car.photos?.firstOrNull()?.url
        is AccessoriesCarSource -> car.photos?.firstOrNull()?.url
        is ConfigurationSource -> configuration.photo
        is ConfigurationToDealerSource -> configuration.photo
        is GenuineCarSource -> car.imagesUrls?.imageUrl
        is GenuineToDealerSource -> configuration.imagesUrls?.imageUrl
        is TestDriveLineUpSource -> "https://cdn.vendor.example/cms/network/media/${lineUpItem.mediaApp?.transparent?.id ?: ""}/img/resize/"
        is FinancialLineUpSource -> "https://cdn.vendor.example/cms/network/media/${lineUpItem.mediaApp?.transparent?.id ?: ""}/img/resize/"
        is CarInfoLineUpSource -> "https://cdn.vendor.example/cms/network/media/${lineUpItem.mediaApp?.transparent?.id ?: ""}/img/resize/"
        is EventSource -> event.imageUrl ?: ""
        is RacingEventSource -> event.imageUrl ?: ""
    }

    /**
     * Car variants always show a VIN line, using "-" when the VIN is missing, so a car with vin =
     * null gives "VIN: -". The ToDealer and event variants have no body and return null.
     */
    val body: String? get() = when (this) {
        is ServiceCarSource -> "VIN: ${car.vin ?: "-"}"
        is WarrantyCarSource -> "VIN: ${car.vin ?: "-"}"
        is ClassicheCarSource -> "VIN: ${car.vin ?: "-"}"
        is AccessoriesCarSource -> "VIN: ${car.vin ?: "-"}"
        is ConfigurationSource -> configuration.name
        is ConfigurationToDealerSource -> null
        is TestDriveLineUpSource -> lineUpItem.name
        is FinancialLineUpSource -> lineUpItem.name
        is CarInfoLineUpSource -> lineUpItem.name
        is GenuineCarSource -> car.configurationName
        is GenuineToDealerSource -> null
        is EventSource -> null
        is RacingEventSource -> null
    }

    /**
     * Only ConfigurationToDealerSource disables notes. GenuineToDealerSource and every other
     * variant report true.
     */
    val hasNotes: Boolean get() = when (this) {
        is ConfigurationToDealerSource -> false
        else -> true
    }

    /**
     * True only for the two configuration-based variants; all car, line-up, genuine and event
     * sources return false.
     */
    val posFilter: Boolean get() = when (this) {
        is ConfigurationSource, is ConfigurationToDealerSource -> true
        else -> false
    }
}
