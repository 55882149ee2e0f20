/*
 * Wraps a single PhotoFactoryItems value under an items field.
 */
package app.model

data class PhotoFactory(
    val items: PhotoFactoryItems,
)
