/*
 * Holds one campaign: title, body, string start and end dates, optional media and link fields,
 * internal flag.
 */
package app.model

data class Campaign(
    val id: String,
    val title: String,
    val body: String,
    val startDate: String,
    val endDate: String,
    val countdownDate: String?,
    val videoPreview: String?,
    val videoFull: String?,
    val image: String?,
    val thumb: String?,
    val url: String?,
    val internal: Boolean
)
