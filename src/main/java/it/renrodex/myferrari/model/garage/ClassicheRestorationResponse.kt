/*
 * Response holding the four restoration stages, which toList and isNotBlank read in this order.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassicheRestorationResponse(
    val arriving: ClassicheRestoration,
    val painting: ClassicheRestoration,
    val assembly: ClassicheRestoration,
    val delivery: ClassicheRestoration
) : Parcelable
