/*
 * Parcelable holder for a car's optional cover URL, VIN, active flag and opportunities, so it can
 * travel inside an Intent.
 */
package it.renrodex.myferrari.activity.car.interest_to_sell

import android.os.Parcelable

import it.renrodex.myferrari.model.opportunities.Opportunities

import kotlinx.parcelize.Parcelize

@Parcelize
data class InterestToSellIntentData(
    val coverURL: String?,
    val vin: String,
    val isActive: Boolean,
    val opportunities: Opportunities?,
) : Parcelable
