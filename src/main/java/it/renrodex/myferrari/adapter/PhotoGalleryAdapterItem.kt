/*
 * Immutable gallery row holding an identifier, an image URL, a cover flag and a selection flag
 * that defaults to false.
 */
package it.renrodex.myferrari.adapter

data class PhotoGalleryAdapterItem(val id: String, val imageUrl: String, val isCover: Boolean, val isSelected: Boolean = false)
