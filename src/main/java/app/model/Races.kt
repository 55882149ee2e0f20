/*
 * Serializable set of optional market and program lists plus a group.
 */
package app.model

import java.io.Serializable

data class Races(
    val market: List<String>?,
    val program: List<String>?,
    val group: String?
): Serializable
