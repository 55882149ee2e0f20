/*
 * Holds a car being added to the garage as a mutable, parcelable record. The secondary constructor
 * maps its longer parameter names onto the primary one, leaving modelId empty and numOwners null.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewCar(
    var vin: String,
    var plate: String,
    var month: Int?,
    var year: Int?,
    var isPrivate: Boolean,
    var isDealer: Boolean,
    var isOther: Boolean,
    var modelId: String = "",
    var organizationName: String = "",
    var companyNumber: String = "",
    var numOwners: Int? = null
) : Parcelable {

    /** The form the new-car steps (NewCarData) build it in. */
    constructor(
        vin: String,
        plate: String,
        productionMonth: Int,
        productionYear: Int,
        isPrivateCustomer: Boolean,
        isDealerCustomer: Boolean,
        isCustomerInOtherCountry: Boolean,
        dealerCompanyNumber: String = "",
        dealerOrganizationName: String = ""
    ) : this(
        vin, plate, productionMonth, productionYear, isPrivateCustomer, isDealerCustomer,
        isCustomerInOtherCountry, organizationName = dealerOrganizationName, companyNumber = dealerCompanyNumber
    )
}
