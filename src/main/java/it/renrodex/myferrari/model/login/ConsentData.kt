/*
 * Parcelable consent flags; privacy defaults to true, the other two must be given.
 */
package it.renrodex.myferrari.model.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentData(val marketing: Boolean, val privacy: Boolean = true, val profiling: Boolean) : Parcelable
