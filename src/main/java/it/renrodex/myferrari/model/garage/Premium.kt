/*
 * Parcelable record of integer maintenance and recall figures, a separately stored total, and
 * whether a certificate was emitted.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Premium(
    val extraordinaryMaintenance: Int,
    val regularMaintenance: Int,
    val recallCampaign: Int,
    val total: Int,
    val certificateEmitted: Boolean
) : Parcelable
