/*
 * Immutable editorial text block with a required type, optional headings, slug and description, up
 * to three optional calls to action and an optional chapter.
 */
package app.model2

data class EditorialTextBlock(
    val type: String,
    val preTitle: String?,
    val title: String?,
    val subTitle: String?,
    val slug: String?,
    val description: String?,
    val cta: CTA?,
    val cta2: CTA?,
    val cta3: CTA?,
    val chapter: Chapter?
) {
    /**
     * Both the content and the url of a CTA may be null.
     */
    data class CTA(
        val content: String?,
        val url: String?
    )
    data class Chapter(
        val name: String?
    )
}
