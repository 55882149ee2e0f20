/*
 * Holds one car of the user's garage as read from the server, with Gson field names and Parcelable
 * support so it can pass between screens. Status and dates arrive as raw strings that stay private
 * and are turned into enums and LocalDate values by getters on each read. Other getters derive the
 * card picture, the drive type and localized specification tiles from the nested model types
 * declared below. The lists and connected-service fields are var, so they can be filled in after
 * the car is built.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable
import apiconfig.LocaleTag
import com.google.gson.annotations.SerializedName
import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toDate
import it.renrodex.myferrari.model.connected.HealthCheck
import it.renrodex.myferrari.model.connected.HealthCheckStatic
import it.renrodex.myferrari.model.connected.Issues
import it.renrodex.myferrari.model.connected.SmartCharger
import it.renrodex.myferrari.model.connected.VehicleHealth
import it.renrodex.myferrari.model.connected.lastUpdate
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.util.getStringValue as getString
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * As a data class, equality and hashCode cover every constructor property, the var ones included,
 * so reassigning configurations, issues or healthCheck changes the hash of a car already stored in
 * a hash-based collection.
 */
@Parcelize
data class Car(
    val id: Long,
    val name: String,
    val model: String,
    @SerializedName("status")
    private val rawStatus: String,
    val contractId: String?,
    val chassis: String?,
    val vin: String?,
    @SerializedName("orderOn")
    private val rawOrderOn: String?,
    @SerializedName("purchaseDate")
    private val rawPurchaseDate: String?,
    @SerializedName("endDate")
    private val rawEndDate: String?,

    val hasCPS: Boolean?,
    val classiche: Classiche?,
    val carConfigurationImages: List<Photo>?,
    val cover: Photo?,
    val link: Link?,
    val orderId: Long?,
    val ownership: Date?,
    val carPhotoShooting1: String?,
    val carPhotoShooting2: String?,
    val carPhotoShooting3: String?,
    val cpsAllViewed: Boolean?,
    val preferredAfterSalesReferenceDealer: Dealer?,
    val afterSalesReferenceDealer: Dealer?,
    var configurations: List<Configuration>,
    var warranties: List<Warranty>,
    val recallCampaigns: Car.RecallCampaigns?,
    var services: List<Service>,
    var documents: List<Document>,
    val premium: Premium?,
    val genuine: Genuine?,
    val vehicleInformationHub: VehicleInformationHub?,
    val logoModelName: String? = null,
    val figuriniModelName: String? = null,
    val hasSmartManual: Boolean = false,
    val smartManualUrl: String? = null,
    val hasConnectedServices: Boolean = false,
    val showInterestToSell: Boolean = false,
    val interestedInSelling: Boolean = false,
    val nba: List<Nba>? = null,
    var smartCharges: List<SmartCharger>? = null,
    var healthCheck: HealthCheck? = null,
    var healthCheckStatic: HealthCheckStatic? = null,
    var issues: Issues? = null,
    var vehicleHealth: VehicleHealth? = null
) : Parcelable {

    // Status.fromValue returns null for any string that is not an exact match, so an unknown or
    // differently cased status such as "Pending" is treated as Available.
    val status: Status
        get() = rawStatus.let { rawStatus -> Status.fromValue(rawStatus) } ?: Status.Available

    /** The newest report among the car's issues; null without issues. */
    val lastUpdate: LocalDateTime?
        get() = issues?.all.lastUpdate()

    /** A plug-in hybrid reports the charging of its high-voltage battery; any other car is ICE. */
    val vehicleType: VehicleType
        get() = if (healthCheck?.hvbChargingStatus != null) VehicleType.Phev else VehicleType.Ice

    // Depends on healthCheck, which is mutable, so a car reads as ICE until a health check with a
    // charging status is assigned.
    fun isIce(): Boolean = vehicleType == VehicleType.Ice

    /**
     * The picture of the garage card and how it is laid out: the user's cover photo as a
     * wallpaper, else the first configuration image (cropped when it comes from the car
     * configurator), else none.
     */
    val coverWrapper: Pair<String, CarCellImageType>?
        get() {
            // A user cover photo wins wherever it sits in the list; only when none exists does the
            // first image decide the picture.
            carConfigurationImages?.firstOrNull { it.isCoverPhoto }?.let {
                return it.url to CarCellImageType.Wallpaper
            }
            // Returns null both when the list is null and when it is empty, which is what makes
            // imageType fall back to NoPhoto.
            val first = carConfigurationImages?.firstOrNull() ?: return null
            // Prefers urlWB when present; url is non-null, so a URL is always chosen.
            val url = first.urlWB ?: first.url
            // The host check ignores case, so only images served by the configurator host become
            // Cropped; every other URL is Standard.
            return url to if (url.contains("carconfigurator.test.example", true)) CarCellImageType.Cropped else CarCellImageType.Standard
        }

    // Reuses coverWrapper, so the photo selection runs again on every read.
    val imageType: CarCellImageType
        get() = coverWrapper?.second ?: CarCellImageType.NoPhoto

    // Parsed on every access with the server date format; a null raw value gives null, and so does
    // any value toDate cannot parse. orderOn and purchaseDate below follow the same rule.
    val endDate: LocalDate?
        get() = rawEndDate?.let { rawEndDate -> rawEndDate.toDate(DateFormat.ServerDate) }

    val orderOn: LocalDate?
        get() = rawOrderOn?.let { rawOrderOn -> rawOrderOn.toDate(DateFormat.ServerDate) }

    val purchaseDate: LocalDate?
        get() = rawPurchaseDate?.let { rawPurchaseDate -> rawPurchaseDate.toDate(DateFormat.ServerDate) }

    /*
    Vehicle info
     */

    val vehicleInformations: CarVehicleInformations
        get() = CarVehicleInformations(
            engineInformation = engineInformation,
            powerInformation = powerInformation,
            maxSpeedInformation = maxSpeedInformation,
            zeroToHundredInformation = zeroToHundredInformation
        )

    // Each tile getter picks the first specification with a given cluster and property id and
    // reads its maps with LocaleTag.languageTag(), so the tiles follow the current language each
    // time vehicleInformations is read.
    private val engineInformation: VehicleInformation?
        get() {
            // Uses the first match only; any later specification with the same (1, 1) pair is
            // ignored.
            val engine = vehicleInformationHub?.modelSpecifications?.specifications?.firstOrNull { it.clusterId == 1 && it.propertyId == 1} ?: return null
            // Without a value for the current language the engine tile is dropped, unlike the
            // speed and acceleration tiles, which fall back to an empty value.
            val valueData = engine.value[LocaleTag.languageTag()] ?: return null

            return VehicleInformation(
                value = engineString(valueData),
                unit = engine.unitOfMeasure[LocaleTag.languageTag()],
                label = getString(R.string.myFerrari_vehicleInformationHUB_engine)
            )
        }

    // A missing localized value becomes an empty string and a missing unit becomes "km/h", so this
    // tile exists whenever the (7, 24) specification exists.
    private val maxSpeedInformation: VehicleInformation?
        get() {
            val maxSpeed = vehicleInformationHub?.modelSpecifications?.specifications?.firstOrNull { it.clusterId == 7 && it.propertyId == 24} ?: return null

            return VehicleInformation(
                value = maxSpeed.value[LocaleTag.languageTag()] ?: "",
                unit = maxSpeed.unitOfMeasure[LocaleTag.languageTag()] ?: "km/h",
                label = getString(R.string.myFerrari_vehicleInformationHUB_maxSpeed)
            )
        }

    // Shortens the localized power text to its first token, or to the first two when the second is
    // a kW or CV unit; if neither case applies, the full text is kept.
    private val powerInformation: VehicleInformation?
        get() {
            val power = vehicleInformationHub?.modelSpecifications?.specifications?.firstOrNull { it.clusterId == 1 && it.propertyId == 4} ?: return null
            val valueData = power.value[LocaleTag.languageTag()] ?: return null

            // Splits on single spaces only. Tracing: "471" gives one token and stays "471"; "kW
            // 471" keeps just "kW"; "471 kW (640 cv)" gives "471 kW"; "about 471" matches no
            // branch and keeps the full text. An empty string splits to one empty token, so the
            // value is "".
            var value = valueData.split(" ")
            var kw: String? = value.firstOrNull()
            var kwExtra: String? = value.getOrNull(1)
            var powerValue: String? = null

            // The one-token case comes first, so a lone token is used whatever it contains.
            if (value.count() == 1 && kw != null) {
                powerValue = kw
            } else if (kw != null && (
                        kw.lowercase().startsWith("kw") ||
                                kw.lowercase().startsWith("cv")
                        )) {
                powerValue = kw
            } else if (kw != null && kwExtra != null &&
                (kwExtra.lowercase().startsWith("kw") ||
                        kwExtra.lowercase().startsWith("cv"))
            ) {
                // Joins the number with its unit token, using the kwExtra token as it appears in
                // the source text.
                powerValue = "$kw $kwExtra"
            }

            return VehicleInformation(
                value = powerValue ?: valueData,
                unit = power.unitOfMeasure[LocaleTag.languageTag()],
                label = getString(R.string.myFerrari_vehicleInformationHUB_power)
            )
        }

    // Same fallback rule as max speed, with "sec" as the default unit for the (7, 21)
    // specification.
    private val zeroToHundredInformation: VehicleInformation?
        get() {
            val zeroToOneHundred = vehicleInformationHub?.modelSpecifications?.specifications?.firstOrNull { it.clusterId == 7 && it.propertyId == 21} ?: return null

            return VehicleInformation(
                value = zeroToOneHundred.value[LocaleTag.languageTag()] ?: "",
                unit = zeroToOneHundred.unitOfMeasure[LocaleTag.languageTag()] ?: "sec",
                label = getString(R.string.myFerrari_vehicleInformationHUB_zeroToHundred)
            )
        }

    // Checks V8 patterns before V12 and V6, so the first family found wins. For example, "3.9 L V8
    // twin-turbo" gives "V8" and "6.5 L 65° V12" gives "V12"; text that matches no pattern is
    // returned unchanged.
    private fun engineString(value: String): String {
        return if (value.contains("V8") || value.contains("V 8") || value.contains("8V")) {
            "V8"
        } else if (value.contains("V12") || value.contains("V 12") || value.contains("12V")) {
            "V12"
        } else if (value.contains("V6") || value.contains("V 6") || value.contains("6V")) {
            "V6"
        } else {
            value
        }
    }


    // Phev is chosen only by vehicleType when a high-voltage battery charging status is present.
    enum class VehicleType { Ice, Phev }

    /** A photo of the car the user added to its gallery. */
    @Parcelize
    data class PersonalMedia(val id: String, val url: String, val isCover: Boolean) : Parcelable

    /** A next best action the backend proposes for the car (a service, a warranty, a recall). */
    @Parcelize
    data class Nba(
        val id: Long,
        @SerializedName("action") val rawAction: String?,
        @SerializedName("type") private val rawType: String?,
        val alert: Boolean?,
        val text: String?
    ) : Parcelable {
        /**
         * Only these three values exist; nbaType maps every unrecognized type to Service.
         */
        enum class NbaType { Service, Warranty, RecallCampaign }

        /**
         * Removes hyphens and then compares names ignoring case, so "recall-campaign" maps to
         * RecallCampaign, while a null or unknown type falls back to Service.
         */
        val nbaType: NbaType
            get() = NbaType.values().firstOrNull { it.name.equals(rawType?.replace("-", ""), true) } ?: NbaType.Service
    }

    companion object {
        /** The empty card of a garage without cars. */
        val NULL = Car(
            id = 0, name = "", model = "", rawStatus = Status.Available.value, contractId = null,
            chassis = null, vin = null, rawOrderOn = null, rawPurchaseDate = null, rawEndDate = null,
            hasCPS = null, classiche = null, carConfigurationImages = null, cover = null, link = null,
            orderId = null, ownership = null, carPhotoShooting1 = null, carPhotoShooting2 = null,
            carPhotoShooting3 = null, cpsAllViewed = null, preferredAfterSalesReferenceDealer = null,
            afterSalesReferenceDealer = null, configurations = emptyList(), warranties = emptyList(),
            recallCampaigns = null, services = emptyList(), documents = emptyList(), premium = null,
            genuine = null, vehicleInformationHub = null
        )
    }

    // value holds the exact server string; fromValue compares against it case-sensitively.
    enum class Status(val value: kotlin.String) {
        InOrder("pending"),
        Available("available"),
        Sold("sold");

        val filterTitle: kotlin.String
            get() {
                return when (this) {
                    InOrder -> getString(R.string.myFerrari_garageList_filter_waitingList)
                    Available -> getString(R.string.myFerrari_garageList_filter_owned)
                    Sold -> getString(R.string.myFerrari_garageList_filter_notOwned)
                }
            }

        /**
         * Available has no status title, so callers get null and must handle it.
         */
        val title: kotlin.String?
            get() {
                return when (this) {
                    InOrder -> getString(R.string.myFerrari_car_status_waiting)
                    Available -> null
                    Sold -> getString(R.string.myFerrari_car_status_sold)
                }
            }

        companion object {
            /**
             * Scans the constants in declaration order and returns null when nothing matches;
             * Car.status supplies the Available fallback.
             */
            fun fromValue(value: kotlin.String): Car.Status? {
                for (status in Car.Status.values()) {
                    if (status.value == value) {
                        return status
                    }
                }
                return null
            }
        }
    }

    // Produced fresh by Car.vehicleInformations; each tile is null when its specification or
    // required localized value is missing.
    @Parcelize
    data class CarVehicleInformations(
        val engineInformation: VehicleInformation?,
        val powerInformation: VehicleInformation?,
        val maxSpeedInformation: VehicleInformation?,
        val zeroToHundredInformation: VehicleInformation?
    ) : Parcelable

    @Parcelize
    data class Genuine(
        val genuineURL: String?,
        val genuineConfigurations: List<GenuineConfiguration>?
    ) : Parcelable

    @Parcelize
    data class GenuineConfiguration(
        val id: Long,
        val configurationName: String?,
        val configurationCode: String?,
        val creationDate: String?,
        val sendDate: String?,
        val urlPdfPOS: String?,
        val dealer: Dealer?,
        val imagesUrls: Images?,
        val wallPapersUrls: WallpaperURLs?,
        val sendType: String?,
        val model: String?,
        val webModel: String?
    ) : Parcelable {

        @Parcelize
        data class Dealer(
            val code: String,
            val name: String
        ) : Parcelable

        @Parcelize
        data class Images(
            val imageUrl: String?,
            val configurationUrl: String?,
            val genuineUrl: String?
        ) : Parcelable

        @Parcelize
        data class WallpaperURLs(
            val wallPaperExternalFrontUrl: String?,
            val wallPaperExternalBackUrl: String?,
            val wallPaperInternalFrontUrl: String?,
            val wallPaperInternalBackUrl: String?
        ) : Parcelable {

            /**
             * Keeps the order exterior front, exterior back, interior front, interior back,
             * skipping null entries; the list is empty when all four are null.
             */
            val urls: List<String>
                get() {
                    return listOfNotNull(
                        wallPaperExternalFrontUrl,
                        wallPaperExternalBackUrl,
                        wallPaperInternalFrontUrl,
                        wallPaperInternalBackUrl
                    )
                }
        }
    }

    @Parcelize
    data class ModelSpecifications(
        val specifications: List<Specification>
    ) : Parcelable

    @Parcelize
    data class VehicleInformationHub(
        val modelSpecifications: ModelSpecifications
    ) : Parcelable

    // value and unitOfMeasure are keyed by language tag, as Car's tile getters read them.
    @Parcelize
    data class Specification(
        val id: Int,
        val clusterId: Int,
        val propertyId: Int,
        val value: HashMap<String, String>,
        val unitOfMeasure: HashMap<String, String>
    ) : Parcelable

    @Parcelize
    data class VehicleInformation(
        val value: String,
        val unit: String?,
        val label: String
    ) : Parcelable {
        /** The power as the garage card shows it: the value and its unit, e.g. "471 kW". */
        val normalizedPowerLabel: String
            get() = listOfNotNull(value, unit).joinToString(" ")
    }

    // isCover stays private because only isCoverPhoto combines it with the photo's origin.
    @Parcelize
    data class Photo(
        val url: String,
        val urlWB: String?,
        val typeCode: String?,
        private val isCover: Boolean?,
        val id: String? = null
    ) : Parcelable {
        /**
         * A cover flag counts only on photos from the user, so a configuration image marked as
         * cover is ignored by coverWrapper.
         */
        val isCoverPhoto: Boolean
            get() {
                return isFromUser && isCover == true
            }

        val isFromUser: Boolean
            get() {
                // A null typeCode compares as not equal, so such photos are never treated as
                // coming from the user.
                return typeCode.equals("PCP", ignoreCase = true)
            }
    }

    @Parcelize
    data class RecallCampaign(
        val number: String,
        val date: String?,
        val title: String?,
        val description: String?,
        val text: String?
    ) : Parcelable

    // Either list may be null, separately from being empty.
    @Parcelize
    data class RecallCampaigns(
        val notExecuted: List<RecallCampaign>?,
        val executed: List<RecallCampaign>?
    ) : Parcelable

    @Parcelize
    data class Service(
        val dateIn: String,
        val dateOut: String?,
        val warranty: Boolean,
        val kmInEntry: kotlin.Int,
        val mlInEntry: kotlin.Int
    ) : Parcelable

    @Parcelize
    data class Warranty(
        val label: kotlin.String,
        val startsOn: kotlin.String,
        @SerializedName("expiresOn")
        private val rawExpiresOn: kotlin.String,
        val description: kotlin.String,
        val alert: String?
    ) : Parcelable {
        /**
         * Parsed on each read; rawExpiresOn must be in the server date format, because a null
         * result from toDate throws a NullPointerException here.
         */
        val expiresOn: LocalDate
            get() = rawExpiresOn.toDate(DateFormat.ServerDate)!!
    }
}
