/*
 * Holds one profile request record: created is required, while updated and the descriptive fields
 * may be null.
 */
package app.model

data class ProfileRequest(
    val id: Int,
    val type: String,
    val status: String,
    val modelName: String?,
    val dealerName: String?,
    val keyRef1: String?,
    val keyRef2: String?,
    val keyRef3: String?,
    val created: String,
    val updated: String?
)
