/*
 * Pairs a display label with a road assistance phone number; parcelable for passing between
 * components.
 */
package it.renrodex.myferrari.model.road_assistance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoadAssistancePhoneNumber(
    val title: String,
    val number: String
) : Parcelable
