/*
 * Parcelable enquiry payload whose Kotlin property names are mapped to different JSON keys through
 * SerializedName; type is transient, so Gson leaves it out of serialization.
 */
package it.renrodex.myferrari.model.enquiry

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import it.renrodex.myferrari.model.view_models.EnquiryType

import kotlinx.parcelize.Parcelize

@Parcelize
data class Enquiry(
    @Transient val type: EnquiryType,
    val dealerCode: String,
    val dealerName: String,

    @SerializedName("modelName") val customerComment: String? = null,

    @SerializedName("note") val notes: String,

    @SerializedName("webModel") val modelCode: String? = null,
    @SerializedName("configurationId") val carConfigurationId: String? = null,

    @SerializedName("chassis") val carChassis: String? = null,
    @SerializedName("vin") val carVIN: String? = null,

    @SerializedName("vehicleId") val carId: String? = null,

    @SerializedName("description") val title: String
) : Parcelable
