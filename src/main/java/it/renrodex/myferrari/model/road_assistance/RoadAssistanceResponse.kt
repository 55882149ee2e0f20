/*
 * Wraps the list of road assistance countries so the whole list can be parcelled at once.
 */
package it.renrodex.myferrari.model.road_assistance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoadAssistanceResponse(
    val items: List<RoadAssistanceCountry>
) : Parcelable
