/*
 * Flattens the external and internal wallpapers into one URL list, external first, each
 * contributing front then back URLs.
 */
package it.renrodex.myferrari.model.configurations

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Wallpapers(
    val external: Wallpaper?,
    val internal: Wallpaper?
) : Parcelable {

    /**
     * Built anew on each read; a null side adds nothing, so both null gives an empty list.
     */
    val urls: List<String> get() = ArrayList<String>().apply {
        external?.urls?.let { addAll(it) }
        internal?.urls?.let { addAll(it) }
    }

    @Parcelize
    data class Wallpaper(
        val front: List<String>?,
        val back: List<String>?
    ) : Parcelable {

        val urls: List<String> get() = ArrayList<String>().apply {
            front?.let { addAll(it) }
            back?.let { addAll(it) }
        }
    }
}
