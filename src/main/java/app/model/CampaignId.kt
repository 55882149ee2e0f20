/*
 * Identifies a campaign by slug alone; data class equality compares only that slug.
 */
package app.model

data class CampaignId(
    val slug: String
)
