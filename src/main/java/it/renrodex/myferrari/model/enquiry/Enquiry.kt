package it.renrodex.myferrari.model.enquiry

import android.os.Parcelable

import it.renrodex.myferrari.model.view_models.EnquiryType

import kotlinx.parcelize.Parcelize

/**
 * The type field is transient on the JVM, so serializers honouring that modifier omit it.
 */
@Parcelize
data class Enquiry(
    @Transient val type: EnquiryType,
    val dealerCode: String,
    val dealerName: String,

    val modelName: String? = null,

    val note: String,

    val webModel: String? = null,
    val configurationId: String? = null,

    val chassis: String? = null,
    val vin: String? = null,

    val vehicleId: String? = null,

    val description: String
) : Parcelable
