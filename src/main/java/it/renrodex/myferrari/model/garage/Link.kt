/*
 * Parcelable link record with relation, reference and name; kindVal maps the JSON key "kindval"
 * and defaults to null.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Link(
    val rel: String,
    val ref: String,
    val name: String,
    @SerializedName("kindval") val kindVal: String? = null
) : Parcelable
