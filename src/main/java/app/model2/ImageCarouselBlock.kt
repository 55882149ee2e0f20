/*
 * Wraps optional images data that carries only a nullable media ID.
 */
package app.model2

data class ImageCarouselBlock(
    val images: Images?
) {
    data class Images(
        val thronMediaId: String?
    )
}
