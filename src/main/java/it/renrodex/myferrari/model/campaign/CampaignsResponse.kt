/*
 * Wraps a list of campaigns in a parcelable response object.
 */
package it.renrodex.myferrari.model.campaign

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignsResponse(
    val items: List<Campaign>
) : Parcelable
