/*
 * Gson-mapped block that groups media items into videos and photos, each item resolving its raw
 * type string to ItemType.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class ThronFoldersBlock(
    val type: String,
    val title: String?,
    val items: ThronItems
) {
    data class ThronItems(
        var videos: List<ThronItem>,
        var photos: List<ThronItem>
    )

    data class ThronItem(
        val id: String,
        @SerializedName("type")
        val rawType: String,
        val name: String?,
        val description: String?,
        val excerpt: String?,
        val content: ItemContent
    ) {
        /**
         * Exact, case-sensitive match on rawType; any unknown or differently cased value falls
         * back to Photo.
         */
        val type: ItemType get() = ItemType.values().firstOrNull { it.value == rawType }
            ?: ItemType.Photo
    }

    /**
     * Each value is the wire string, so Photo corresponds to "image".
     */
    enum class ItemType(val value: String) {
        Video("video"),
        Photo("image"),
    }

    data class ItemContent(
        val thumb: String,
        val url: String,
        val download: String,
        val stream: String?,
        val aspectRatio: String?
    )
}
