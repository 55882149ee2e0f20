package app.model

/**
 * Represents the response for an event catalog list.
 *
 * @param items The list of event catalog items.
 */
data class EventCatalogListResponse(
    val items: List<EventCatalogItem>
)
