package app.model

import java.io.Serializable

/**
 * Represents a collection of wallpapers.
 *
 * @property external The external wallpaper.
 * @property internal The internal wallpaper.
 */
data class Wallpapers(
    val external: Wallpaper?,
    val internal: Wallpaper?
) : Serializable {

    /**
     * Represents a wallpaper with front and back images.
     *
     * @property front The list of front images.
     * @property back The list of back images.
     */
    data class Wallpaper(
        val front: List<String>?,
        val back: List<String>?
    ) : Serializable {
        /**
         * A null list is skipped rather than failing.
         */
        fun getUrls(): List<String> = buildList {
            front?.let { addAll(it) }
            back?.let { addAll(it) }
        }
    }

    /**
     * Lists external URLs before internal ones, each front before back; a null wallpaper or list
     * is skipped, so the result may be empty.
     */
    fun getUrls(): List<String> = buildList {
        external?.let { addAll(it.getUrls()) }
        internal?.let { addAll(it.getUrls()) }
    }
}
