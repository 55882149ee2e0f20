/*
 * Pairs an optional recall campaign with an executed flag, and exposes the campaign's number, date
 * and title as display text.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.model.garage.Car
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecallCampaignData (
    val campaign: Car.RecallCampaign?,
    val executed: Boolean
): Parcelable {
    val isPlaceholder: Boolean
        get() = campaign == null


    /**
     * Each text getter returns "-" when campaign is null.
     */
    val number: String
        get() = campaign?.number ?: "-"

    val date: String
        get() = campaign?.date ?: "-"

    val description: String
        get() = campaign?.title ?: "-"
}
