package unnamed

import androidx.recyclerview.widget.DiffUtil
import it.renrodex.myferrari.adapter.PhotoGalleryAdapterItem

/** PersonalPhotoGalleryAdapter's diff: the same photo by id; the same content when equal. */
class PhotoGalleryItemDiffCallback : DiffUtil.ItemCallback<PhotoGalleryAdapterItem>() {
    override fun areItemsTheSame(oldItem: PhotoGalleryAdapterItem, newItem: PhotoGalleryAdapterItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PhotoGalleryAdapterItem, newItem: PhotoGalleryAdapterItem): Boolean = oldItem == newItem
}
