/*
 * Wraps the list of Campaign values of a response in one items field.
 */
package app.model

data class CampaignsResponse (val items: List<Campaign>)
