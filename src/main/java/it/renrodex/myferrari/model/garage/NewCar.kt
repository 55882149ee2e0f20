package it.renrodex.myferrari.model.garage

/**
 * The last three fields default to empty strings, so only the vehicle fields are required.
 */
data class NewCar(
    var vin: String,
    var plate: String,
    var month: Int,
    var year: Int,
    var isPrivate: Boolean,
    var isDealer: Boolean,
    var isOther: Boolean,
    var modelId: String = "",
    var organizationName: String = "",
    var companyNumber: String = ""
)
