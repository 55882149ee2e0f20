/*
 * RecyclerView row holder whose item view is a photo gallery binding's root, keeping the binding
 * for later access to its views.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PhotoGalleryBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public PhotoGalleryBinding binding;

    public ItemViewHolder(PhotoGalleryBinding photoGalleryBinding) {
        super(photoGalleryBinding.getRoot());
        this.binding = photoGalleryBinding;
    }
}
