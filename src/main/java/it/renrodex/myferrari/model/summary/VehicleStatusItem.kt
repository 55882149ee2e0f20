package it.renrodex.myferrari.model.summary

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize builds the Parcel code from the constructor properties only, so the derived hasAlert
 * and valueInt are recomputed after unparceling.
 */
@Parcelize
data class VehicleStatusItem(val label: String, val value: String, val unit: String?) : Parcelable {
    // Unit-less percentage values at or above 100 are flagged
    val hasAlert: Boolean
        get() = unit == null && valueInt >= 100
    /**
     * Text before the first '%' as an Int: "157%" gives 157, while "0.14" gives 0.
     */
    val valueInt: Int
        get() = (value.split('%')[0]).toIntOrNull() ?: 0
}
