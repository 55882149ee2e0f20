/*
 * Shows photo thumbnails in a RecyclerView, one row per PhotoCellViewModel. Creating a holder
 * inflates item_image_adapter and binds it through ItemImageAdapterBinding. Binding a row loads
 * the cell's thumbnail URL into the row's image view and attaches a click listener built from the
 * adapter and that cell.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.databinding.ItemImageAdapterBinding;
import app.image.ImageLoader;
import app.ui.ActionClickListener;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.model.viewModels.PhotoCellViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    public final List<PhotoCellViewModel> photos;
    public final Function1<PhotoCellViewModel, Unit> onItemClick;

    public int getItemCount() {
        return this.photos.size();
    }

    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view missing from the layout fails creation at once with its resource name, instead of
        // failing later at bind time.
        View view = ItemInflater.inflate(parent, "parent", R.layout.item_image_adapter, parent, false);
        ItemImageAdapterBinding binding = ItemImageAdapterBinding.bind(view);
        return new PhotoViewHolder(binding);
    }

    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position indexes photos directly, because this adapter has no filtered copy of the list.
        PhotoCellViewModel photo = (PhotoCellViewModel) this.photos.get(position);
        Intrinsics.checkNotNullParameter(photo, "photo");
        AppCompatImageView appCompatImageView = holder.binding.img;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.img");
        // The loader gets the context from MyFerrariApp rather than from the row's view.
        ImageLoader.load(appCompatImageView, MyFerrariApp.getContext(), photo.getThumbURL());
        // A listener with the current photo is set on every bind, so a recycled row reports the
        // photo it now shows.
        holder.binding.getRoot().setOnClickListener(new ActionClickListener(this, photo));
    }

    public PhotoAdapter(List<PhotoCellViewModel> elements, Function1<? super PhotoCellViewModel, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The list is kept as given, so item count and binding follow whatever that list holds.
        this.photos = elements;
        this.onItemClick = (Function1<PhotoCellViewModel, Unit>) onItemClick;
    }

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ItemImageAdapterBinding binding;

        public PhotoViewHolder(ItemImageAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
