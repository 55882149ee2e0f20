/*
 * Displays gallery photos through ListAdapter, which diffs submitted lists with
 * PhotoGalleryItemDiffCallback and serves getItem. Each bind loads the image with a shimmer
 * placeholder, shows or hides the selection marks, and sets the tap and long-press listeners to
 * call the adapter's two callbacks with that photo.
 */
package it.renrodex.myferrari.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemImageAdapterBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.setImageShimmer
import it.renrodex.myferrari.extension.visible
import unnamed.PhotoGalleryItemDiffCallback
import unnamed.PhotoGalleryType

class PersonalPhotoGalleryAdapter(
    val adapterOnClick: (PhotoGalleryAdapterItem) -> Unit,
    val onShowItemMenu: (View, PhotoGalleryAdapterItem) -> Unit
) : ListAdapter<PhotoGalleryAdapterItem, PersonalPhotoGalleryAdapter.PersonalPhotoGalleryHolder>(
    PhotoGalleryItemDiffCallback()
) {
    /** A section of the car's gallery: its photos open on a tap and have no menu. */
    constructor(adapterOnClick: (PhotoGalleryAdapterItem) -> Unit, type: PhotoGalleryType) : this(adapterOnClick, { _, _ -> })

    override fun onBindViewHolder(holder: PersonalPhotoGalleryHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PersonalPhotoGalleryHolder(
            ItemImageAdapterBinding.inflate(parent.context.inflater, parent, false)
        )

    inner class PersonalPhotoGalleryHolder(var viewBinding: ItemImageAdapterBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(photo: PhotoGalleryAdapterItem) {
            viewBinding.img.setImageShimmer(viewBinding.shimmerImg, photo.imageUrl)
            // Both branches set visibility because holders are recycled and may still show a
            // previous photo's selection.
            if (photo.isSelected) {
                viewBinding.icSelection.visible()
                viewBinding.selectionOverlay.visible()
            } else {
                viewBinding.icSelection.gone()
                viewBinding.selectionOverlay.gone()
            }

            // Listeners are set again on every bind so that they capture this photo rather than
            // one bound earlier to the same holder.
            viewBinding.img.setOnClickListener {
                adapterOnClick.invoke(photo)
            }

            viewBinding.img.setOnLongClickListener {
                onShowItemMenu(it, photo)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }
    }
}
