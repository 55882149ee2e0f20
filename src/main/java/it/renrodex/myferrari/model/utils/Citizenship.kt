/*
 * Pairs a lookup code with its display label, read by Gson from capitalised JSON keys.
 */
package it.renrodex.myferrari.model.utils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Citizenship(
    @SerializedName("LookupCode")
    val lookupCode: String,
    @SerializedName("DisplayLabel")
    val displayLabel: String
) : Serializable
