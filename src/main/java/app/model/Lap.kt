package app.model

/**
 * Each time has a text field and a Float field; everything after rawTime may be null.
 */
data class Lap(
    val lapNumber: Int,
    val time: String,
    val rawTime: Float,
    val session: String?,
    val referenceTime: String?,
    val rawReferenceTime: Float?,
    val day: String?
)
