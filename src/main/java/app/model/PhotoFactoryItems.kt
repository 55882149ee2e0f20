/*
 * Groups PhotoFactoryItem entries into separate video and photo lists.
 */
package app.model

data class PhotoFactoryItems(
    val videos: List<PhotoFactoryItem>,
    val photos: List<PhotoFactoryItem>
)
