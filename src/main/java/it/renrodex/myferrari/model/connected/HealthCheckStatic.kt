/*
 * Carries a model and type pair, mapped from JSON keys by Gson and passed between components as a
 * Parcelable.
 */
package it.renrodex.myferrari.model.connected

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class HealthCheckStatic(
    @SerializedName("model")
    val model: String,
    @SerializedName("type")
    val type: String
) : Parcelable
