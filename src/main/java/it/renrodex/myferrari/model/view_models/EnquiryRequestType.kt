/*
 * Wraps each kind of dealer enquiry (a car service or warranty request, a configuration, a line-up
 * model, an event and so on) in one parcelable sealed type, so that a screen can receive it and
 * render and submit it. Instances come either from a numeric subject id through the companion
 * factory or from direct construction of a subtype. Display data comes from `title`, `getCoverURL`
 * and `getBody`, each of which switches exhaustively on the subtype. `createEnquiry` then combines
 * the wrapped item with the chosen dealer and the user's notes into the `Enquiry` payload.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.core.NetworkAsset
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.enquiry.Enquiry
import it.renrodex.myferrari.model.event_catalog.EventCatalogLink
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.Classiche
import it.renrodex.myferrari.model.line_up.LineUpItem
import it.renrodex.myferrari.util.getStringValue
import kotlinx.parcelize.Parcelize

/**
 * Each subtype holds exactly one source object (a `Car`, a `Configuration`, a `LineUpItem` or an
 * `EventCatalogLink`), and every member below reads only that object. Adding a subtype forces a
 * new branch in each exhaustive `when`.
 */
sealed class EnquiryRequestType : Parcelable {
    /**
     * The eleven fixed enquiry kinds take their title from a string resource through
     * `getStringValue`. The three event kinds use the event's own title instead, which falls back
     * to an empty string when that title is absent.
     */
    val title: String
        get() {
            return when (this) {
                is Accessories -> getStringValue(R.string.enquiries_accessories_title)
                is CarClassiche -> getStringValue(R.string.enquiries_classiche_title)
                is CarInfo -> getStringValue(R.string.enquiries_carInfo_title)
                is CarService -> getStringValue(R.string.enquiries_carService_title)
                is CarWarranty -> getStringValue(R.string.enquiries_carWarranty_title)
                is Configuration -> getStringValue(R.string.enquiries_configuration_title)
                is FinancialServices -> getStringValue(R.string.enquiries_financialServices_title)
                is TestDrive -> getStringValue(R.string.enquiries_testDrive_title)
                is Genuine -> getStringValue(R.string.enquiries_genuine_title)
                is ConfigurationToDealer -> getStringValue(R.string.enquiries_configurationToDealer_title)
                is GenuineToDealer -> getStringValue(R.string.enquiries_genuineToDealer_title)
                is EventInfo -> event.title.orEmpty()
                is RacingActivity -> event.title.orEmpty()
                is FerrariEvent -> event.title.orEmpty()
            }
        }

    /**
     * Only `ConfigurationToDealer` reports false. All other subtypes, including `GenuineToDealer`,
     * report true.
     */
    val hasNotes: Boolean
        get() {
            return when (this) {
                is ConfigurationToDealer -> false
                else -> true
            }
        }

    /**
     * The cover URL comes from a different place for each source. For cars it is the first
     * configuration image, or null when there are no images. For configurations it is the photo
     * field. For line-up items it is built by `NetworkAsset.imageUrlForId`, which receives an
     * empty id rather than null when the transparent media is missing. For events it is the event
     * image, or an empty string.
     */
    fun getCoverURL(): String? {
        return when (this) {
            is CarService -> car.carConfigurationImages?.firstOrNull()?.url
            is CarWarranty -> car.carConfigurationImages?.firstOrNull()?.url
            is CarClassiche -> car.carConfigurationImages?.firstOrNull()?.url
            is Accessories -> car.carConfigurationImages?.firstOrNull()?.url
            is Configuration -> configuration.photo
            is ConfigurationToDealer -> configuration.photo
            is Genuine -> car.imagesUrls?.imageUrl
            is GenuineToDealer -> configuration.imagesUrls?.imageUrl
            is TestDrive -> NetworkAsset.imageUrlForId(lineUpItem.mediaApp?.transparent?.id.orEmpty())
            is FinancialServices -> NetworkAsset.imageUrlForId(lineUpItem.mediaApp?.transparent?.id.orEmpty())
            is CarInfo -> NetworkAsset.imageUrlForId(lineUpItem.mediaApp?.transparent?.id.orEmpty())
            is EventInfo -> event.imageUrl.orEmpty()
            is RacingActivity -> event.imageUrl.orEmpty()
            is FerrariEvent -> event.imageUrl.orEmpty()
        }
    }

    /**
     * The four car-based kinds show the VIN, and a missing VIN shows as "VIN: -". Line-up and
     * configuration kinds show a name, and the dealer-bound and event kinds show nothing (null).
     */
    fun getBody(): String? {
        return when (this) {
            is CarService -> "VIN: ${car.vin ?: "-"}"
            is CarWarranty -> "VIN: ${car.vin ?: "-"}"
            is CarClassiche -> "VIN: ${car.vin ?: "-"}"
            is Accessories -> "VIN: ${car.vin ?: "-"}"
            is Configuration -> configuration.name
            is TestDrive -> lineUpItem.name
            is FinancialServices -> lineUpItem.name
            is CarInfo -> lineUpItem.name
            is Genuine -> car.configurationName
            is ConfigurationToDealer -> null
            is GenuineToDealer -> null
            is EventInfo -> null
            is RacingActivity -> null
            is FerrariEvent -> null
        }
    }

    /**
     * This method builds the request payload for the chosen dealer. Dealer code and name become
     * empty strings when they are missing. Empty notes are sent as "n/a", while notes made only of
     * whitespace are sent unchanged. It returns null for `ConfigurationToDealer` and
     * `GenuineToDealer`. Car-based kinds add the chassis, VIN and id. Line-up kinds add the model
     * code. The event kinds send no customer comment.
     */
    fun createEnquiry(dealer: Dealer, notes: String, classiche: Classiche?): Enquiry? =
        when (this) {
            is Accessories -> Enquiry(
                type = EnquiryType.Accessories,
                dealerCode = dealer.companyNumber.orEmpty(),
                dealerName = dealer.organizationName.orEmpty(),
                customerComment = car.name,
                notes = notes.ifEmpty { "n/a" },
                carChassis = car.chassis.orEmpty(),
                carVIN = car.vin.orEmpty(),
                carId = car.id.toString(),
                title = EnquiryType.Accessories.description(car.name)
            )

            is Configuration -> Enquiry(
                type = EnquiryType.Configuration,
                dealerCode = dealer.companyNumber.orEmpty(),
                dealerName = dealer.organizationName.orEmpty(),
                customerComment = configuration.name.orEmpty(),
                notes = notes.ifEmpty { "n/a" },
                carConfigurationId = configuration.configurationId,
                carId = configuration.id.toString(),
                title = EnquiryType.Configuration.description(configuration.name.orEmpty())
            )

            is ConfigurationToDealer -> null
            is Genuine -> Enquiry(
                type = EnquiryType.Genuine,
                dealerCode = dealer.companyNumber.orEmpty(),
                dealerName = dealer.organizationName.orEmpty(),
                customerComment = car.model.orEmpty(),
                notes = notes.ifEmpty { "n/a" },
                carId = car.id.toString(),
                title = EnquiryType.Genuine.description(car.model.orEmpty())
            )

            is GenuineToDealer -> null
            is TestDrive -> Enquiry(
                type = EnquiryType.TestDrive,
                dealerCode = dealer.companyNumber.orEmpty(),
                dealerName = dealer.organizationName.orEmpty(),
                customerComment = lineUpItem.name.orEmpty(),
                notes = notes.ifEmpty { "n/a" },
                modelCode = lineUpItem.modelCode.orEmpty(),
                title = EnquiryType.TestDrive.description(lineUpItem.name.orEmpty())
            )

            is CarClassiche -> {
                // The enquiry type comes from the enquiry type of the first Classiche service. For
                // example, when `classiche` is null, its services are null or empty, or the first
                // service has no type, the result is `EnquiryType.Certification`. That same chosen
                // type also produces the title through `description(car.name)`.
                val classicheEnquiryType =
                    classiche?.services?.firstOrNull()?.type?.enquiry
                        ?: EnquiryType.Certification

                Enquiry(
                    type = classicheEnquiryType,
                    dealerCode = dealer.companyNumber.orEmpty(),
                    dealerName = dealer.organizationName.orEmpty(),
                    customerComment = car.name,
                    notes = notes.ifEmpty { "n/a" },
                    carChassis = car.chassis.orEmpty(),
                    carVIN = car.vin.orEmpty(),
                    carId = car.id.toString(),
                    title = classicheEnquiryType.description(car.name)
                )
            }

            is CarInfo -> Enquiry(
                type = EnquiryType.Car,
                dealerCode = dealer.companyNumber.orEmpty(),
                dealerName = dealer.organizationName.orEmpty(),
                customerComment = lineUpItem.name.orEmpty(),
                notes = notes.ifEmpty { "n/a" },
                modelCode = lineUpItem.modelCode.orEmpty(),
                title = EnquiryType.Car.description(lineUpItem.name.orEmpty())
            )

            is CarService -> Enquiry(
                type = EnquiryType.Service,
                dealerCode = dealer.companyNumber.orEmpty(),
                dealerName = dealer.organizationName.orEmpty(),
                customerComment = car.name,
                notes = notes.ifEmpty { "n/a" },
                carChassis = car.chassis.orEmpty(),
                carVIN = car.vin.orEmpty(),
                carId = car.id.toString(),
                title = EnquiryType.Service.description(car.name)
            )

            is CarWarranty -> Enquiry(
                type = EnquiryType.Warranty,
                dealerCode = dealer.companyNumber.orEmpty(),
                dealerName = dealer.organizationName.orEmpty(),
                customerComment = car.name,
                notes = notes.ifEmpty { "n/a" },
                carChassis = car.chassis.orEmpty(),
                carVIN = car.vin.orEmpty(),
                carId = car.id.toString(),
                title = EnquiryType.Warranty.description(car.name)
            )

            is FinancialServices -> Enquiry(
                type = EnquiryType.FinancialServices,
                dealerCode = dealer.companyNumber.orEmpty(),
                dealerName = dealer.organizationName.orEmpty(),
                customerComment = lineUpItem.name.orEmpty(),
                notes = notes.ifEmpty { "n/a" },
                modelCode = lineUpItem.modelCode.orEmpty(),
                title = EnquiryType.FinancialServices.description(lineUpItem.name.orEmpty())
            )

            is RacingActivity -> Enquiry(
                type = EnquiryType.Racing,
                dealerCode = dealer.companyNumber.orEmpty(),
                dealerName = dealer.organizationName.orEmpty(),
                notes = notes.ifEmpty { "n/a" },
                modelCode = "ALL_MODELS",
                title = event.slug.orEmpty()
            )

            is FerrariEvent -> {
                // A null event title falls back to the slug. For example, with title null and slug
                // "x", the title sent is "Info on Event - x".
                val eventName = event.title ?: event.slug.orEmpty()
                Enquiry(
                    type = EnquiryType.FerrariCalendar,
                    dealerCode = dealer.companyNumber.orEmpty(),
                    dealerName = dealer.organizationName.orEmpty(),
                    notes = notes.ifEmpty { "n/a" },
                    title = "Info on Event - $eventName"
                )
            }

            is EventInfo -> Enquiry(
                type = EnquiryType.Event,
                dealerCode = dealer.companyNumber.orEmpty(),
                dealerName = dealer.organizationName.orEmpty(),
                notes = notes.ifEmpty { "n/a" },
                modelCode = "ALL_MODELS",
                title = event.slug.orEmpty()
            )
        }

    @Parcelize
    data class CarService(val car: Car) : EnquiryRequestType()

    @Parcelize
    data class CarWarranty(val car: Car) : EnquiryRequestType()

    @Parcelize
    data class CarClassiche(val car: Car) : EnquiryRequestType()

    @Parcelize
    data class Accessories(val car: Car) : EnquiryRequestType()

    @Parcelize
    data class Configuration(val configuration: it.renrodex.myferrari.model.configurations.Configuration) : EnquiryRequestType()

    @Parcelize
    data class ConfigurationToDealer(val configuration: it.renrodex.myferrari.model.configurations.Configuration) : EnquiryRequestType()

    /**
     * This subtype wraps `Car.GenuineConfiguration`, not `Car`. For that reason `getCoverURL` and
     * `getBody` read `imagesUrls` and `configurationName` here instead of the car image list and
     * VIN.
     */
    @Parcelize
    data class Genuine(val car: Car.GenuineConfiguration) : EnquiryRequestType()

    @Parcelize
    data class GenuineToDealer(val configuration: Car.GenuineConfiguration) : EnquiryRequestType()

    @Parcelize
    data class TestDrive(val lineUpItem: LineUpItem) : EnquiryRequestType()

    @Parcelize
    data class FinancialServices(val lineUpItem: LineUpItem) : EnquiryRequestType()

    @Parcelize
    data class CarInfo(val lineUpItem: LineUpItem) : EnquiryRequestType()

    /**
     * `EventInfo`, `RacingActivity` and `FerrariEvent` all wrap an `EventCatalogLink`, and the
     * factory below never creates them. They differ only in the enquiry type and title built by
     * `createEnquiry`.
     */
    @Parcelize
    data class EventInfo(val event: EventCatalogLink) : EnquiryRequestType()

    @Parcelize
    data class RacingActivity(val event: EventCatalogLink) : EnquiryRequestType()

    @Parcelize
    data class FerrariEvent(val event: EventCatalogLink) : EnquiryRequestType()

    /**
     * The factory below never produces `Genuine`, `ConfigurationToDealer`, `GenuineToDealer` or
     * the event subtypes, so those are made only by calling their constructors directly.
     */
    companion object {
        // Maps an enquiry subject id to its request type; null when the id is unknown or the needed item is missing.
        fun constructor(
            subjectId: Int,
            _lineUpItem: LineUpItem? = null,
            _car: Car? = null,
            _configuration: it.renrodex.myferrari.model.configurations.Configuration? = null
        ): EnquiryRequestType? {
            return when (subjectId) {
                // The `?: return null` inside each argument exits the whole function before any
                // subtype is built. For example, `constructor(1)` with no line-up item returns
                // null, not a `CarInfo`.
                1 -> CarInfo(_lineUpItem ?: return null)
                2 -> FinancialServices(_lineUpItem ?: return null)
                3 -> CarService(_car ?: return null)
                4 -> CarWarranty(_car ?: return null)
                // Id 6 is the only id that reads `_configuration`. For ids that expect a car or a
                // line-up item, a configuration passed in is ignored.
                6 -> Configuration(_configuration ?: return null)
                // Ids 7 to 10 all produce the same `CarClassiche`. The factory does not keep which
                // id was given; the actual Classiche enquiry type is chosen later in
                // `createEnquiry` from the `Classiche` services.
                7, 8, 9, 10 -> CarClassiche(_car ?: return null)
                11 -> Accessories(_car ?: return null)
                // Id 12 reuses `_lineUpItem`, like ids 1 and 2. Any id without a branch, such as
                // 5, falls through to null.
                12 -> TestDrive(_lineUpItem ?: return null)
                else -> null
            }
        }
    }
}
