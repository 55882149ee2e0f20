/*
 * Shows a list of images. The outer holder wraps a row binding, and its inner ImageAdapter
 * inflates one image item per entry. Each entry's image URL is loaded into its item through
 * ImageLoader, which receives the item's root layout along with the image view. Item creation
 * fails at once with a NullPointerException naming the image view id when the inflated layout
 * lacks that view.
 */
package adapters2;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemImageBinding;
import app.binding.ListRowBinding;
import app.blocks.ImageItem;
import images.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import adapters.ItemInflater;
import ferrari.ccp.mobile.R;

import java.util.List;

public final class ImageGridHolder extends RecyclerView.ViewHolder {
    public ListRowBinding binding;

    public ImageGridHolder(ListRowBinding listRowBinding) {
        super(listRowBinding.rootLayout);
        this.binding = listRowBinding;
    }

    /**
     * Reads the list given at construction directly, so that list must hold every position the
     * RecyclerView asks to bind.
     */
    public final class ImageAdapter extends RecyclerView.Adapter {
        public final List<ImageItem> items;

        public ImageAdapter(List<ImageItem> list) {
            this.items = list;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // The cast relies on onCreateViewHolder, which only ever returns ImageItemHolder
            // instances.
            ImageItemHolder imageItemHolder = (ImageItemHolder) viewHolder;
            Intrinsics.checkNotNullParameter(imageItemHolder, "holder");
            ImageItem imageItem = this.items.get(i);
            Intrinsics.checkNotNullParameter(imageItem, "viewModel");
            AppCompatImageView appCompatImageView = imageItemHolder.binding.image;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.img");
            ConstraintLayout constraintLayout = imageItemHolder.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.root");
            ImageLoader.loadImage(appCompatImageView, constraintLayout, imageItem.getImageURL());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View f = ItemInflater.inflate(viewGroup, "parent", R.layout.item_image_adapter2, viewGroup, false);
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(f, R.id.img);
            if (appCompatImageView != null) {
                // The inflated root serves both as the binding root and as its second layout
                // argument.
                ItemImageBinding itemImageBinding = new ItemImageBinding((ConstraintLayout) f, appCompatImageView, (ConstraintLayout) f, 1);
                return new ImageItemHolder(itemImageBinding);
            }
            // Only reached when the img child is absent, so the message always names R.id.img.
            String resourceName = f.getResources().getResourceName(R.id.img);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final class ImageItemHolder extends RecyclerView.ViewHolder {
            public ItemImageBinding binding;

            public ImageItemHolder(ItemImageBinding itemImageBinding) {
                super(itemImageBinding.getRoot());
                this.binding = itemImageBinding;
            }
        }
    }
}
