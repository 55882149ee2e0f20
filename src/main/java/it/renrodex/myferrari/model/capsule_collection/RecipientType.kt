/*
 * Lists who or what a capsule item is for, and maps each case to a localized section header text.
 */
package it.renrodex.myferrari.model.capsule_collection

import android.os.Parcelable

import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue

import kotlinx.parcelize.Parcelize

@Parcelize
enum class RecipientType: Parcelable {
    DRIVER, CODRIVER, VEHICLE;

    val title: String
        get(){
            // Each read fetches the string from resources; nothing is cached in the constant.
            return when(this){
                DRIVER -> getStringValue(R.string.capsuleCollection_driver_header)
                CODRIVER -> getStringValue(R.string.capsuleCollection_codriver_header)
                VEHICLE -> getStringValue(R.string.capsuleCollection_vehicle_header)
            }
        }
}
