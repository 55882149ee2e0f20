/*
 * Parcelable set of five banner visibility flags, serialized through the Parcelize plugin.
 */
package it.renrodex.myferrari.model.authentication

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Defaults leave only showF1Club and showMyStore switched on.
 */
@Parcelize
data class Banner(
    val showCorsoPilota: Boolean = false,
    val showFerrariExperinces: Boolean = false,
    val showFinaliMondiali: Boolean = false,
    val showF1Club: Boolean = true,
    val showMyStore: Boolean = true,
) : Parcelable
