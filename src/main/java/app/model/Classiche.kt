/*
 * Holds a chassis record with optional certification and a list of services, where Gson-named raw
 * strings are exposed through typed getters. Each Service resolves its raw type to a
 * CertificationType, which maps to an enquiry subject, and Certification parses its raw dates into
 * LocalDate on every read.
 */
package app.model

import app.ferrari.DateFormatType
import app.viewmodel.EnquirySubject
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.LocalDate

data class Classiche(
    val alert: String?,
    val chassis: String,
    val url: String?,
    val certification: Certification?,
    var services: List<Service>
) : Serializable {

    data class Service(
        @SerializedName("type") private val rawType: String,
        val id: Long,
        val segment: String,
        val deliverable: Boolean
    ) : Serializable {
        /**
         * Recomputed on every read, so a raw value such as "RE-VALIDATION" gives ReValidation.
         */
        val type get() = CertificationType.fromValue(rawType)
    }

    data class Certification(val status: String, @SerializedName("dateStart") private val rawDateStart: String?, @SerializedName("dateEnd") private val rawDateEnd: String?) : Serializable {
        /**
         * A null raw date stays null instead of being parsed.
         */
        val dateEnd: LocalDate? get() = rawDateEnd?.toLocalDate(DateFormatType.ServerDate)
        val dateStart: LocalDate? get() = rawDateStart?.toLocalDate(DateFormatType.ServerDate)
    }

    enum class CertificationType(val value: String) {
        Certification("certification"), ReCertification("re-certification"), ReValidation("re-validation");

        /**
         * The when is exhaustive, so adding a constant requires a matching EnquirySubject branch
         * here.
         */
        val enquiry
            get() = when (this) {
                Certification -> EnquirySubject.Certification
                ReCertification -> EnquirySubject.ReCertification
                ReValidation -> EnquirySubject.ReValidation
            }

        companion object {
            // Case-insensitive lookup; unknown values fall back to Certification
            fun fromValue(value: String) = CertificationType.values().firstOrNull { it.value.equals(value, true) } ?: Certification
        }
    }
}
