/*
 * Shows media tiles. The outer holder keeps a ListRowBinding, and the nested RaceBlockAdapter
 * turns a MediaItemViewModel2 list into tiles. onCreateViewHolder inflates the square CTA box
 * layout and checks each required child before building a NotificationItemBinding.
 * onBindViewHolder loads the image, sets the title, toggles the icon and the binding's first view,
 * and attaches a ClickDispatcher, while the constructor stores the caller's two-argument callback
 * as onItemClick.
 */
package adapters2;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemInflater;

import app.binding.ListRowBinding;
import app.binding.NotificationItemBinding;
import app.blocks.MediaItemViewModel2;
import app.lanriNix.handlers.ClickDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ferrari.ccp.mobile.R;


import images.ImageLoader;


import it.renrodex.myferrari.view.RoundedImageView;

import java.util.List;

import androidx.viewbinding.ViewBindings;

public final class RaceBlockViewHolder extends RecyclerView.ViewHolder {
    public ListRowBinding binding;

    public final class RaceBlockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The constructor's wildcard-typed callback is cast to this exact type; the cast is
         * unchecked and, because of erasure, costs nothing at run time.
         */
        public final Function2<Integer, MediaItemViewModel2, Unit> onItemClick;
        public final List<MediaItemViewModel2> items;

        public final class RaceBlockItemHolder extends RecyclerView.ViewHolder {
            public static final int DEFAULT_TYPE;
            public NotificationItemBinding binding;

            static {
                DEFAULT_TYPE = 0;
            }

            public RaceBlockItemHolder(NotificationItemBinding notificationItemBinding) {
                super(notificationItemBinding.getRoot());
                this.binding = notificationItemBinding;
            }
        }

        public RaceBlockAdapter(List<MediaItemViewModel2> list, Function2<? super Integer, ? super MediaItemViewModel2, Unit> onClick) {
            this.items = list;
            this.onItemClick = (Function2<Integer, MediaItemViewModel2, Unit>) onClick;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = ItemInflater.inflate(viewGroup, "parent", R.layout.item_race_blocks_square_cta_box, viewGroup, false);
            // id tracks the view being looked up, in the order gradient, icon, image, title, so
            // the thrown message names the first child that is missing. For example, a layout
            // lacking only the title reports the title ID.
            int id = R.id.gradient_view;
            RoundedImageView gradientView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.gradient_view);
            if (gradientView != null) {
                id = com.lokalise.sdk.R.id.icon;
                AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, com.lokalise.sdk.R.id.icon);
                if (iconView != null) {
                    id = R.id.img;
                    RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.img);
                    if (imageView != null) {
                        // The same ConstraintLayout is passed to NotificationItemBinding twice,
                        // once as the root and once among the child arguments.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        id = com.lokalise.sdk.R.id.title;
                        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, com.lokalise.sdk.R.id.title);
                        if (titleView != null) {
                            NotificationItemBinding itemBinding = new NotificationItemBinding(layout, gradientView, iconView, imageView, layout, titleView);
                            return new RaceBlockItemHolder(itemBinding);
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            // Creation fails at once on a missing child, instead of returning a holder that would
            // crash later during binding.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.items.size();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // Only RaceBlockItemHolder is ever created, so the cast matches every holder this
            // adapter receives.
            RaceBlockItemHolder raceBlockItemHolder = (RaceBlockItemHolder) viewHolder;
            Intrinsics.checkNotNullParameter(raceBlockItemHolder, "holder");
            MediaItemViewModel2 item = this.items.get(i);
            Intrinsics.checkNotNullParameter(item, "viewModel");
            // fourth is the image view, which is checked as viewBinding.img; it gets the item's
            // image URL, and the root is passed to the loader along with it.
            RoundedImageView roundedImageView = (RoundedImageView) raceBlockItemHolder.binding.fourth;
            Intrinsics.checkNotNullExpressionValue(roundedImageView, "viewBinding.img");
            ConstraintLayout constraintLayout = raceBlockItemHolder.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.root");
            ImageLoader.loadImage(roundedImageView, constraintLayout, item.getImageURL());
            ((AppCompatTextView) raceBlockItemHolder.binding.third).setText(item.getTitle());
            // A null or empty icon hides the icon view with GONE, which also removes its space;
            // otherwise the drawable from getIconDrawable is shown. Both branches set visibility,
            // so a recycled tile never keeps a stale icon state.
            String icon = item.getIcon();
            // titleEmpty starts true and flips only when the title has at least one character; a
            // null title keeps it true.
            boolean titleEmpty = true;
            if (icon == null || icon.length() == 0) {
                ((AppCompatImageView) raceBlockItemHolder.binding.second).setVisibility(View.GONE);
            } else {
                ((AppCompatImageView) raceBlockItemHolder.binding.second).setImageDrawable(item.getIconDrawable());
                ((AppCompatImageView) raceBlockItemHolder.binding.second).setVisibility(View.VISIBLE);
            }
            String title = item.getTitle();
            if (title != null && title.length() != 0) {
                titleEmpty = false;
            }
            // binding.first is shown only when the title is non-empty and is hidden with GONE
            // otherwise, so it follows the title text set above.
            if (!titleEmpty) {
                ((RoundedImageView) raceBlockItemHolder.binding.first).setVisibility(View.VISIBLE);
            } else {
                ((RoundedImageView) raceBlockItemHolder.binding.first).setVisibility(View.GONE);
            }
            ViewGroup root = raceBlockItemHolder.binding.getRoot();
            // setOnClickListener replaces the listener left from the tile's previous binding, and
            // the new ClickDispatcher is built from this adapter, the holder and the current item.
            root.setOnClickListener(new ClickDispatcher(this, raceBlockItemHolder, item));
        }
    }

    public RaceBlockViewHolder(ListRowBinding listRowBinding) {
        // The row's rootLayout field becomes the recycled item view.
        super(listRowBinding.rootLayout);
        this.binding = listRowBinding;
    }
}
