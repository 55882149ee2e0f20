/*
 * Holds a mileage figure as text with its unit, and can be written to an Android Parcel.
 */
package it.renrodex.myferrari.model.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarMileage(
    val value: String,
    val unit: String
) : Parcelable
