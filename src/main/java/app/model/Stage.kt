/*
 * Describes one stage with its circuit, media links, dates and status flags.
 */
package app.model

data class Stage(
    val slug: String,
    val id: String,
    val market: String,
    val circuit: Circuit,
    val coverImage: String,
    val banner: String?,
    val videoUrl: String?,
    val rankingUrl: String?,
    val programUrl: String?,
    val dateStart: String?,
    val dateEnd: String?,
    val done: Boolean,
    val current: Boolean
)
