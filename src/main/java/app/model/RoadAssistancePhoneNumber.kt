/*
 * Pairs a road assistance title with its number; Serializable for Java serialization.
 */
package app.model

import java.io.Serializable

data class RoadAssistancePhoneNumber(val title: String, val number: String) : Serializable
