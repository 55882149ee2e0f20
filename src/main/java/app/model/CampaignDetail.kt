/*
 * Carries a campaign's titles, locale, slug, optional media and countdown alongside its race
 * module content.
 */
package app.model

data class CampaignDetail(
    val title: String,
    val internalTitle: String,
    val locale: String,
    val slug: String,
    val body: String?,
    val image: String?,
    val videoPreview: String?,
    val videoFull: String?,
    val countdownDate: String?,
    val content: RaceModuleContent
)
