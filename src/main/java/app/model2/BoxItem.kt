/*
 * Immutable entry with a title and slug, plus optional section, icon, path and URL.
 */
package app.model2

data class BoxItem(
    val id: String,
    val title: String,
    val section: String?,
    val icon: String?,
    val internal: Boolean,
    val slug: String,
    val path: String?,
    val url: String?,
)
