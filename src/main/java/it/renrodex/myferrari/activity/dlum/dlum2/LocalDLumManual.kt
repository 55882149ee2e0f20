/*
 * Holds a downloaded manual's stored record and rebuilds records from the string maps Gson reads
 * back from preferences.
 */
package it.renrodex.myferrari.activity.dlum.dlum2

import com.google.gson.internal.LinkedTreeMap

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
     * Joins fields with no separator; a null name or vin appears as the text null, e.g. C1nullV.
     */
    val id get() = "$chassis$name$vin"
}

/**
 * A missing chassis or pathFile becomes an empty string; the other fields stay null.
 */
fun ArrayList<LinkedTreeMap<String,String>>.toDlumManuals(): List<LocalDLumManual> {
    return buildList {
        for (item in this@toDlumManuals){
            add(
                LocalDLumManual(
                    item["version"],
                    item["chassis"] ?: "",
                    item["name"],
                    item["vin"],
                    item["pathFile"] ?: "",
                )
            )
        }
    }
}
