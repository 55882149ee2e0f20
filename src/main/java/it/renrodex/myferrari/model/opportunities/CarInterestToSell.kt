/*
 * Parcelable record of one interest-to-sell opportunity that derives two display texts, each
 * joining a number with its unit or currency, or using a string resource when either part is null.
 */
package it.renrodex.myferrari.model.opportunities

import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getStringValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarInterestToSell(
    val optyNumber: String,
    val status: String?,
    val activationDate: String?,
    val purchaseDate: String?,
    val requestedPrice: Int?,
    val currencyCode: String?,
    val odometer: Int?,
    val odometerUOM: String?,
    val notes: String?,
    val dealership: String,
    val dealerCode: String,
    val dealerName: String,
) : Parcelable {

    val odometerFullString: String get() {
        return if (odometer == null || odometerUOM == null) {
            getStringValue(R.string.myFerrari_car_interestToSell_odometer_empty_)
        } else {
            // Known unit codes shorten to labels and others pass through, e.g. 12000 with
            // ORA_AHT_MILES gives "12000 MI".
            val usedUOM = when (odometerUOM) {
                "ORA_AHT_KILOMETERS" -> "KM"
                "ORA_AHT_MILES" -> "MI"
                else -> odometerUOM
            }
            "$odometer $usedUOM"
        }
    }

    /**
     * Example: 250000 and EUR give "250000 EUR"; a null in either gives the empty-price resource
     * text.
     */
    val priceFullString: String get() {
        return if (requestedPrice == null || currencyCode == null) {
            getStringValue(R.string.myFerrari_car_interestToSell_wantedPrice_empty_)
        } else {
            "$requestedPrice $currencyCode"
        }
    }

}
