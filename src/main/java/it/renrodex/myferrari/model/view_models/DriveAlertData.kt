/*
 * Parcelable wrapper that carries a single DriveAlertType between screens.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriveAlertData(val type: DriveAlertType) : Parcelable
