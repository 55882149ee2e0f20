/*
 * Holds a circuit's descriptive details, with every field nullable and stored as text.
 */
package app.model

data class Circuit(
    val name: String?,
    val fullName: String?,
    val length: String?,
    val image: String?,
    val maxSpeed: String?,
    val record: String?,
    val driver: String?
)
