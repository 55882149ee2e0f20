/*
 * Holds a titled, serializable list of focus items and builds each item's resized image address
 * from the ids in its media.
 */
package app.model

import java.io.Serializable

data class FocusTarget(
    val title: String,
    val items: List<FocusItem>
): Serializable {
    /**
     * Being inner, each item keeps a reference to the FocusTarget that created it.
     */
    @Suppress("LocalVariableName", "unused")
    inner class FocusItem(
        val title: String?,
        val media: LineupThumb2?,
        val text: String?
    ) : Serializable

    /**
     * Null when the item has no media; otherwise the base path plus a non-empty portrait id, else
     * the landscape id, else nothing.
     */
    fun imageUrl(item: FocusItem): String? {
        return item.media?.let {
            // Prefer the portrait image, fall back to the landscape one
            "https://cdn.carmaker.example/cms/network/media/img/resize/" +
                if (it.portraitMedium.id?.isEmpty() == false) {
                    it.portraitMedium.id!!
                } else {
                    it.landscapeBig.id ?: ""
                }
        }
    }

    override fun toString(): String {
        return "EmissionsFocusOn(title=$title, items=$items)"
    }
}
