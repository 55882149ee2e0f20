/*
 * Parcelable holding one String, esito, which stays reassignable after construction.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddNewCarResponse(var esito: String) : Parcelable
