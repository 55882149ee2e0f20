/*
 * Media grid block with multi-select. The outer holder keeps the selection state: whether
 * selection is allowed, whether it is active and which item ids are selected. Its inner
 * MediaAdapter binds each item's image, play icon and selection overlay. It also attaches a kind-0
 * ItemClickListener that toggles ids in selection mode and forwards the click otherwise.
 * ToggleClickListener calls setSelectionMode(true) and clearSelection on this holder, and
 * clearSelection redraws every item so the overlays follow the emptied set.
 */
package adapters2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ScreenBinding;
import app.binding.ServiceListBinding;
import it.renrodex.myferrari.model.raceBlocks.viewModels.MediaItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import images.ImageLoader;
import adapters.ItemInflater;
import ferrari.ccp.mobile.R;

import java.util.ArrayList;
import java.util.List;

public final class MediaGridHolder extends RecyclerView.ViewHolder {
    public static final int defaultViewType = 0;
    public ServiceListBinding binding;
    /**
     * Gates selection mode: while it is false, setSelectionMode keeps selectionMode false whatever
     * is requested.
     */
    public boolean selectable;
    public boolean selectionMode;
    /**
     * Ids of the selected items. The click toggle adds an id only when it is absent, so each id
     * appears at most once.
     */
    public List<String> selectedIds;

    public MediaGridHolder(ServiceListBinding serviceListBinding) {
        super(serviceListBinding.getRoot());
        this.binding = serviceListBinding;
        // Starts empty for each holder, so one grid's selection is never seen by another.
        this.selectedIds = new ArrayList();
    }

    public final void clearSelection() {
        this.selectedIds.clear();
        setSelectionMode(false);
        // Notifying the body list's adapter rebinds every item. Each rebind calls updateSelection,
        // which hides the overlay now that selection mode is off.
        RecyclerView.Adapter adapter = ((RecyclerView) this.binding.bodyView).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void setSelectionMode(boolean z) {
        // Returns before touching any view, so a non-selectable grid keeps its current layout
        // visibility.
        if (!this.selectable) {
            this.selectionMode = false;
            return;
        }
        this.selectionMode = z;
        // Selection mode swaps the content layout for the title view, and leaving it swaps them
        // back.
        this.binding.contentLayout.setVisibility(z ? View.GONE : View.VISIBLE);
        ((LinearLayout) this.binding.titleView).setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
    }

    public final class MediaAdapter extends RecyclerView.Adapter {
        public final List<MediaItemViewModel> items;
        /**
         * Receives the item's adapter position and its view model.
         */
        public final Function2<Integer, MediaItemViewModel, Unit> onItemClick;

        public MediaAdapter(List<MediaItemViewModel> list, boolean z, Function2<? super Integer, ? super MediaItemViewModel, Unit> function2) {
            this.items = list;
            this.onItemClick = (Function2<Integer, MediaItemViewModel, Unit>) function2;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            MediaItemHolder mediaItemHolder = (MediaItemHolder) viewHolder;
            Intrinsics.checkNotNullParameter(mediaItemHolder, "holder");
            MediaItemViewModel mediaItemViewModel = this.items.get(i);
            Intrinsics.checkNotNullParameter(mediaItemViewModel, "viewModel");
            AppCompatImageView appCompatImageView = (AppCompatImageView) mediaItemHolder.binding.first;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.img");
            ConstraintLayout constraintLayout = mediaItemHolder.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.root");
            ImageLoader.loadImage(appCompatImageView, constraintLayout, mediaItemViewModel.getImageURL());
            ((AppCompatImageView) mediaItemHolder.binding.third).setVisibility(mediaItemViewModel.isVideo() ? View.VISIBLE : View.GONE);
            // Runs on every bind, so a recycled holder shows the overlay state of its new item,
            // not of the previous one.
            mediaItemHolder.updateSelection(mediaItemViewModel.getId());
            // Each bind attaches a new listener that captures this item's model and holder.
            mediaItemHolder.binding.getRoot().setOnClickListener(new ItemClickListener(MediaGridHolder.this, mediaItemViewModel, mediaItemHolder, this));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View f = ItemInflater.inflate(viewGroup, "parent", R.layout.item_media_adapter, viewGroup, false);
            // i2 and i3 track the id being looked up, so the error can name the view that is
            // missing.
            int i2 = R.id.img;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(f, R.id.img);
            if (appCompatImageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) f;
                int i3 = R.id.play_icon;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(f, R.id.play_icon);
                if (appCompatImageView2 != null) {
                    i3 = R.id.select_view;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(f, R.id.select_view);
                    if (constraintLayout2 != null) {
                        ScreenBinding screenBinding = new ScreenBinding(constraintLayout, appCompatImageView, constraintLayout, appCompatImageView2, constraintLayout2);
                        return new MediaItemHolder(screenBinding);
                    }
                }
                // Reached when play_icon or select_view is missing, and i3 then holds that view's
                // id. For example, a missing select_view reports R.id.select_view.
                i2 = i3;
            }
            String resourceName = f.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final class MediaItemHolder extends RecyclerView.ViewHolder {
            public ScreenBinding binding;

            public MediaItemHolder(ScreenBinding screenBinding) {
                super(screenBinding.getRoot());
                this.binding = screenBinding;
            }

            /**
             * Shows the overlay only when selection mode is on and the given id is selected, and
             * hides it in every other case.
             */
            public final void updateSelection(String str) {
                if (MediaGridHolder.this.selectionMode) {
                    ((ConstraintLayout) this.binding.fourth).setVisibility(MediaGridHolder.this.selectedIds.contains(str) ? View.VISIBLE : View.GONE);
                    return;
                }
                ((ConstraintLayout) this.binding.fourth).setVisibility(View.GONE);
            }
        }
    }
}
