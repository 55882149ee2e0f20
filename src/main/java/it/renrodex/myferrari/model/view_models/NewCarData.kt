/*
 * Holds the state of a step-by-step new-car flow as a parcelable: the place options, the car being
 * built, and the chosen dealer, place and typed organization name. prepareForSecondStep starts a
 * NewCar with only VIN and plate. prepareForThirdStep should follow it, since it reads those two
 * back from newCar and adds the production date and customer type. Each step returns a copy
 * instead of changing the receiver, while the selection fields stay mutable vars.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable

import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.garage.NewCar

import kotlinx.parcelize.Parcelize

@Parcelize
data class NewCarData(
    val places: List<NewCarPlace> = NewCarPlace.values().toList(),
    val newCar: NewCar? = null,
    var selectedDealer: Dealer? = null,
    var selectedPlace: NewCarPlace? = null,
    var manualOrganizationName: String? = null
) : Parcelable {

    /**
     * The production date is zeroed and all customer flags are set to false until the third step
     * supplies real values.
     */
    fun prepareForSecondStep(vin: String, plate: String) =
        copy(
            newCar = NewCar(
                vin = vin,
                plate = plate,
                productionMonth = 0,
                productionYear = 0,
                isPrivateCustomer = false,
                isDealerCustomer = false,
                isCustomerInOtherCountry = false
            )
        )

    /**
     * Branch order matters: isDealer wins over isOther, so with both true the selected dealer's
     * number and name are used and manualOrganizationName is ignored. Missing VIN, plate or dealer
     * values become empty strings rather than failing.
     */
    fun prepareForThirdStep(month: Int, year: Int, isPrivate: Boolean, isDealer: Boolean, isOther: Boolean): NewCarData =
        when {
            isDealer -> {
                val vin = newCar?.vin.orEmpty()
                val plate = newCar?.plate.orEmpty()
                val companyNumber = selectedDealer?.companyNumber.orEmpty()
                val organizationName = selectedDealer?.organizationName.orEmpty()

                copy(
                    newCar = NewCar(
                        vin = vin,
                        plate = plate,
                        productionMonth = month,
                        productionYear = year,
                        isPrivateCustomer = isPrivate,
                        isDealerCustomer = isDealer,
                        isCustomerInOtherCountry = isOther,
                        dealerCompanyNumber = companyNumber,
                        dealerOrganizationName = organizationName
                    )
                )
            }
            // Reached only when isDealer is false. The typed name goes into
            // dealerOrganizationName, and no company number is passed.
            isOther -> {
                val vin = newCar?.vin.orEmpty()
                val plate = newCar?.plate.orEmpty()
                val organizationName = manualOrganizationName.orEmpty()

                copy(
                    newCar = NewCar(
                        vin = vin,
                        plate = plate,
                        productionMonth = month,
                        productionYear = year,
                        isPrivateCustomer = isPrivate,
                        isDealerCustomer = isDealer,
                        isCustomerInOtherCountry = isOther,
                        dealerOrganizationName = organizationName
                    )
                )
            }
            else -> {
                // Private or unspecified case: no dealer fields are passed, so NewCar's own
                // defaults apply to them.
                val vin = newCar?.vin.orEmpty()
                val plate = newCar?.plate.orEmpty()

                copy(
                    newCar = NewCar(
                        vin = vin,
                        plate = plate,
                        productionMonth = month,
                        productionYear = year,
                        isPrivateCustomer = isPrivate,
                        isDealerCustomer = isDealer,
                        isCustomerInOtherCountry = isOther
                    )
                )
            }
        }
}
