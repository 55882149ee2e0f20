package it.renrodex.myferrari.activity.dlum.dlum2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalDLumManual(
    val version: String?,
    val chassis: String,
    val name: String?,
    val vin: String?,
    val pathFile: String
)  : Parcelable {
    /**
     * Null parts print as "null": chassis "A", name null and vin "V" give "AnullV".
     */
    val id get() = "$chassis$name$vin"
}
