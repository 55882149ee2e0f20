/*
 * Parcelable holder for one app user token ID string.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThronToken(
    val appUserTokenId: String
) : Parcelable
