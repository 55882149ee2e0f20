/*
 * Models a classic car's chassis, alert, link, certification and services as parcelable values
 * that Gson fills from JSON. Raw JSON strings sit in private fields, and public getters turn them
 * into typed values on each read. Service type strings resolve through ServiceType.fromValue, and
 * certification dates are parsed with the server date format.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toDate
import it.renrodex.myferrari.model.view_models.EnquiryType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Classiche(
    val alert: String?,
    val chassis: String,
    val url: String?,
    val certification: Certification?,
    var services: List<Service>
) : Parcelable {

    @Parcelize
    enum class ServiceType(val value: String) : Parcelable {
        Certification("certification"), ReCertification("re-certification"), ReValidation("re-validation");

        /**
         * Maps each of the three service types to the enquiry type of the same name.
         */
        val enquiry: EnquiryType
            get() = when (this) {
                Certification -> EnquiryType.Certification
                ReCertification -> EnquiryType.ReCertification
                ReValidation -> EnquiryType.ReValidation
            }

        companion object {
            /**
             * Matches ignoring case, so "Re-Validation" returns ReValidation; any unmatched string
             * falls back to Certification instead of failing.
             */
            fun fromValue(value: String): ServiceType {
                enumValues<ServiceType>().forEach {
                    if (it.value.equals(value, true)) {
                        return it
                    }
                }

                return Certification
            }
        }
    }

    @Parcelize
    data class Service(
        @SerializedName(value = "type")
        private val rawType: String,
        val id: Long,
        val segment: String,
        val deliverable: Boolean
    ) : Parcelable {
        /**
         * Recomputed on every access from the raw JSON string, so an unknown type reads as
         * Certification.
         */
        val type: ServiceType get() = ServiceType.fromValue(rawType)
    }

    @Parcelize
    data class Certification(
        val status: String,
        @SerializedName(value = "dateStart")
        private val rawDateStart: String?,
        @SerializedName(value = "dateEnd")
        private val rawDateEnd: String?
    ) : Parcelable {

        /**
         * Null when the JSON has no dateStart; otherwise toDate parses it with the server date
         * format on every read.
         */
        val dateStart get() = rawDateStart?.toDate(DateFormat.ServerDate)

        val dateEnd get() = rawDateEnd?.toDate(DateFormat.ServerDate)
    }
}
