/*
 * Parcelable result of a settings update, reporting only the consent flag.
 */
package it.renrodex.myferrari.model.connected

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsUpdateResponse(
    val consent: Boolean
) : Parcelable
