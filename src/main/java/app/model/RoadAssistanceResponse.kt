/*
 * Serializable list of RoadAssistanceCountry items, whose elements must also be serializable.
 */
package app.model

import java.io.Serializable

data class RoadAssistanceResponse(
    val items: List<RoadAssistanceCountry>
) : Serializable
