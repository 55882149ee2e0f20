package app.model

import app.ferrari.DateFormatType
import app.images.ImageLoader
import apiconfig.LocaleTag
import app.resources.getString
import com.google.gson.annotations.SerializedName
import ferrari.ccp.mobile.R
import java.io.Serializable
import java.time.LocalDate
import java.util.Date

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
    val classiche: VehicleInfo?,
    val photos: List<Photo>?,
    val coverPhoto: Photo?,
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
    val vehicleInformationHub: VehicleInformationHub?

) : Serializable {

    /**
     * Matching is exact and case-sensitive. Any unrecognised status string is treated as
     * Available.
     */
    val status: Status
        get() = rawStatus.let { rawStatus -> Status.fromValue(rawStatus) } ?: Status.Available

    /**
     * The raw date strings are parsed again on every access. Nothing is cached.
     */
    val endDate: LocalDate?
        get() = rawEndDate?.let { rawEndDate -> ImageLoader.parseDate(rawEndDate, DateFormatType.ServerDate) }

    val orderOn: LocalDate?
        get() = rawOrderOn?.let { rawOrderOn -> ImageLoader.parseDate(rawOrderOn, DateFormatType.ServerDate) }

    val purchaseDate: LocalDate?
        get() = rawPurchaseDate?.let { rawPurchaseDate -> ImageLoader.parseDate(rawPurchaseDate, DateFormatType.ServerDate) }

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

    private val engineInformation: VehicleInformation?
        get() {
            // The specification is picked by its cluster and property ids, using the first match.
            // Engine and power return null when there is no value for the current language tag.
            val engine = vehicleInformationHub?.modelSpecifications?.specifications?.firstOrNull { it.clusterId == 1 && it.propertyId == 1} ?: return null
            val valueData = engine.value[LocaleTag.languageTag()] ?: return null

            return VehicleInformation(
                value = engineString(valueData),
                unit = engine.unitOfMeasure[LocaleTag.languageTag()],
                label = getString(R.string.myFerrari_vehicleInformationHUB_engine)
            )
        }

    private val maxSpeedInformation: VehicleInformation?
        get() {
            // Unlike engine and power, a missing localized value still gives an entry here, with
            // an empty value and a "km/h" unit.
            val maxSpeed = vehicleInformationHub?.modelSpecifications?.specifications?.firstOrNull { it.clusterId == 7 && it.propertyId == 24} ?: return null

            return VehicleInformation(
                value = maxSpeed.value[LocaleTag.languageTag()] ?: "",
                unit = maxSpeed.unitOfMeasure[LocaleTag.languageTag()] ?: "km/h",
                label = getString(R.string.myFerrari_vehicleInformationHUB_maxSpeed)
            )
        }

    private val powerInformation: VehicleInformation?
        get() {
            val power = vehicleInformationHub?.modelSpecifications?.specifications?.firstOrNull { it.clusterId == 1 && it.propertyId == 4} ?: return null
            val valueData = power.value[LocaleTag.languageTag()] ?: return null

            // The value is split on single spaces and reduced to the number plus its unit. For
            // example, "530 kW 720 cv" splits into [530, kW, 720, cv], and the third branch gives
            // "530 kW". A lone token "530" is kept as it is. If no branch matches, the full
            // localized string is shown.
            var value = valueData.split(" ")
            var kw: String? = value.firstOrNull()
            var kwExtra: String? = value.getOrNull(1)
            var powerValue: String? = null

            // The branches are tried in order. A first token that already starts with "kw" or "cv"
            // wins over a unit in the second token.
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
                powerValue = "$kw $kwExtra"
            }

            return VehicleInformation(
                value = powerValue ?: valueData,
                unit = power.unitOfMeasure[LocaleTag.languageTag()],
                label = getString(R.string.myFerrari_vehicleInformationHUB_power)
            )
        }

    private val zeroToHundredInformation: VehicleInformation?
        get() {
            // With no localized value this still gives an entry, with an empty value and "sec" as
            // the unit.
            val zeroToOneHundred = vehicleInformationHub?.modelSpecifications?.specifications?.firstOrNull { it.clusterId == 7 && it.propertyId == 21} ?: return null

            return VehicleInformation(
                value = zeroToOneHundred.value[LocaleTag.languageTag()] ?: "",
                unit = zeroToOneHundred.unitOfMeasure[LocaleTag.languageTag()] ?: "sec",
                label = getString(R.string.myFerrari_vehicleInformationHUB_zeroToHundred)
            )
        }

    /**
     * This is a case-sensitive substring match, and the first family found wins. "V8 and 12V"
     * yields "V8", and "16V" contains "6V", so it yields "V6". Text with no match is returned
     * unchanged.
     */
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


    /**
     * Each constant carries the exact status string used on the wire. Renaming a constant is safe,
     * but changing its value breaks fromValue.
     */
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

        val title: kotlin.String?
            get() {
                return when (this) {
                    InOrder -> getString(R.string.myFerrari_car_status_waiting)
                    // Available is the only status without a title, so callers must handle null.
                    Available -> null
                    Sold -> getString(R.string.myFerrari_car_status_sold)
                }
            }

        companion object {
            /**
             * This returns null for an unknown value instead of throwing. Car.status maps that
             * null to Available.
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

    data class CarVehicleInformations(
        val engineInformation: VehicleInformation?,
        val powerInformation: VehicleInformation?,
        val maxSpeedInformation: VehicleInformation?,
        val zeroToHundredInformation: VehicleInformation?
    )

    data class Configuration(
        val name: String,
        val code: String?,
        val description: String?,
        val optCode: String?,
        val type: String?,
        val typeC: String?
    ) : Serializable

    data class Genuine(
        val genuineURL: String?,
        val genuineConfigurations: List<GenuineConfiguration>?
    ) : Serializable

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
    ) : Serializable {

        data class Dealer(
            val code: String,
            val name: String
        ) : Serializable

        data class Images(
            val imageUrl: String?,
            val configurationUrl: String?,
            val genuineUrl: String?
        ) : Serializable

        data class WallpaperURLs(
            val wallPaperExternalFrontUrl: String?,
            val wallPaperExternalBackUrl: String?,
            val wallPaperInternalFrontUrl: String?,
            val wallPaperInternalBackUrl: String?
        ) : Serializable {

            /**
             * Nulls are dropped and the remaining URLs keep external front, external back,
             * internal front, internal back order. If every URL is null, the list is empty.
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

    data class ModelSpecifications(
        val specifications: List<Specification>
    ) : Serializable

    data class VehicleInformationHub(
        val modelSpecifications: ModelSpecifications
    ) : Serializable

    data class Specification(
        val id: Int,
        val clusterId: Int,
        val propertyId: Int,
        val value: HashMap<String, String>,
        val unitOfMeasure: HashMap<String, String>
    )

    data class VehicleInformation(
        val value: String,
        val unit: String?,
        val label: String
    )

    data class Photo(
        val url: String,
        val urlWB: String?,
        val typeCode: String?,
        private val isCover: Boolean?
    ) : Serializable {
        /**
         * The cover flag counts only for user photos. A photo marked as cover with another type
         * code is not a cover photo.
         */
        val isCoverPhoto: Boolean
            get() {
                return isFromUser && isCover == true
            }

        val isFromUser: Boolean
            get() {
                // A null typeCode compares as false, so the photo is not treated as from the user.
                return typeCode.equals("PCP", ignoreCase = true)
            }
    }

    data class RecallCampaign(
        val number: String,
        val date: String?,
        val title: String?,
        val description: String?,
        val text: String?
    ) : Serializable

    data class RecallCampaigns(
        val notExecuted: List<RecallCampaign>?,
        val executed: List<RecallCampaign>?
    ) : Serializable

    data class Service(
        val dateIn: String,
        val dateOut: String?,
        val warranty: Boolean,
        val kmInEntry: kotlin.Int,
        val mlInEntry: kotlin.Int
    ) : Serializable

    data class Premium(
        val extraordinaryMaintenance: Int,
        val regularMaintenance: Int,
        val recallCampaign: Int,
        val total: Int,
        val certificateEmitted: Boolean
    ) : Serializable

    data class Warranty(
        val label: kotlin.String,
        val startsOn: kotlin.String,
        @SerializedName("expiresOn")
        private val rawExpiresOn: kotlin.String,
        val description: kotlin.String,
        val alert: String?
    ) : Serializable {
        /**
         * This is parsed on each access from a non-null raw string.
         */
        val expiresOn: LocalDate
            get() = ImageLoader.parseDate(rawExpiresOn, DateFormatType.ServerDate)
    }
}
