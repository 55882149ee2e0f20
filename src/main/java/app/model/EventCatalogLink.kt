/*
 * Holds a catalog entry's optional title, slug and image URL.
 */
package app.model

data class EventCatalogLink(val title: String?, val slug: String?, val imageUrl: String?)
