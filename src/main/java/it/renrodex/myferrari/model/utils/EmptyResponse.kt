/*
 * Parcelable reply holding only a message, which is empty when built without one.
 */
package it.renrodex.myferrari.model.utils

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EmptyResponse(val message: String = "") : Parcelable
