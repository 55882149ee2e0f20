/*
 * Carries an enquiry about a dealer and vehicle. Its type is marked transient, so Java
 * serialization and, by default, Gson skip it.
 */
package app.model

import app.viewmodel.EnquirySubject

data class Enquiry(
    @Transient
    val type: EnquirySubject,
    val dealerCode: String,
    val dealerName: String,
    val modelName: String? = null,
    val note: String,
    val webModel: String? = null,
    val configurationId: String? = null,
    val chassis: String? = null,
    val vin: String? = null,
    val vehicleId: String? = null,
    val description: String,
)
