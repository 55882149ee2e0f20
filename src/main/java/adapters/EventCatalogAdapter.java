/*
 * Shows an event catalog as a RecyclerView with one description header at position 0 followed by
 * one card per category. getItemViewType returns 0 for the header and 1 for every other row, and
 * onCreateViewHolder and onBindViewHolder use that type to build and fill either an
 * EventHeaderViewHolder or a CategoryViewHolder. Category rows are offset by one, so adapter
 * position p shows categories.get(p - 1), and the item count is always one more than the category
 * list.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinkBinding;
import app.binding.ScreenBinding;
import app.resources.StringResources;
import app.ui.ActionClickListener;
import app.util.ImageLoader;
import app.viewmodel.EventCatalogCategoryCellViewModel;

import ferrari.ccp.mobile.R;

import java.util.List;

public final class EventCatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final kotlin.jvm.functions.Function1<EventCatalogCategoryCellViewModel, kotlin.Unit> onCategoryClick;

    /**
     * May be empty, in which case the list shows only the header.
     */
    public List<EventCatalogCategoryCellViewModel> categories;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ScreenBinding binding;

        public CategoryViewHolder(ScreenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class EventHeaderViewHolder extends RecyclerView.ViewHolder {
        public LinkBinding binding;

        public EventHeaderViewHolder(LinkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public EventCatalogAdapter(List<EventCatalogCategoryCellViewModel> elements, kotlin.jvm.functions.Function1<? super EventCatalogCategoryCellViewModel, kotlin.Unit> onCategoryClick) {
        categories = elements;
        this.onCategoryClick = (kotlin.jvm.functions.Function1<EventCatalogCategoryCellViewModel, kotlin.Unit>) onCategoryClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are looked up by id after inflation, and a missing one throws a
        // NullPointerException naming its resource.
        if (viewType == 0) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_catalog_header_item, parent, false);
            int subtitleId = R.id.subtitle;
            AppCompatTextView subtitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(headerView, subtitleId);
            if (subtitle != null) {
                LinkBinding binding = new LinkBinding((ConstraintLayout) headerView, subtitle, 0);
                return new EventHeaderViewHolder(binding);
            }

            throw new NullPointerException("Missing required view with ID: ".concat(headerView.getResources().getResourceName(subtitleId)));
        } else {
            View categoryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_catalog_category, parent, false);
            // missingId always holds the id of the latest lookup, so when the chain stops the
            // exception names the first view that was not found.
            int missingId = R.id.card_container;
            CardView cardContainer = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(categoryView, missingId);
            if (cardContainer != null) {
                missingId = R.id.gradient_view;
                View gradientView = androidx.viewbinding.ViewBindings.findChildViewById(categoryView, missingId);
                if (gradientView != null) {
                    missingId = R.id.img_cover;
                    AppCompatImageView imgCover = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(categoryView, missingId);
                    if (imgCover != null) {
                        missingId = com.lokalise.sdk.R.id.title;
                        AppCompatTextView title = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(categoryView, missingId);
                        if (title != null) {
                            // All four views must exist: card container, gradient, cover image and
                            // title.
                            ScreenBinding binding = new ScreenBinding((ConstraintLayout) categoryView, cardContainer, gradientView, imgCover, title);
                            return new CategoryViewHolder(binding);
                        }
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(categoryView.getResources().getResourceName(missingId)));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type picks the branch, and the instanceof checks skip binding when the holder is of
        // the other class.
        int itemType = getItemViewType(position);

        if (itemType == 0) {
            EventHeaderViewHolder view = holder instanceof EventHeaderViewHolder ? (EventHeaderViewHolder) holder : null;
            if (view != null) {
                // The header always shows the fixed catalog description.
                view.binding.textView.setText(StringResources.getString(R.string.forMe_eventCatalog_description));
            }
        }
        else {
            CategoryViewHolder catHolder = holder instanceof CategoryViewHolder ? (CategoryViewHolder) holder : null;
            if (catHolder != null) {
                // Position 0 is the header, so categories start at position 1
                EventCatalogCategoryCellViewModel cat = categories.get(position - 1);
                ScreenBinding binding = catHolder.binding;
                AppCompatImageView cover = (AppCompatImageView) binding.imgCover;
                ConstraintLayout root = catHolder.binding.getRoot();
                // The cover image is fetched through ImageLoader from the category's URL into the
                // cover view.
                ImageLoader.loadImage(cover, root, cat.getImageUrl());
                ((AppCompatTextView) catHolder.binding.title).setText(cat.getTitle());
                ViewGroup group = catHolder.binding.getRoot();
                // A new listener per bind receives this adapter and the category, replacing any
                // listener left on a recycled row.
                group.setOnClickListener(new ActionClickListener(this, cat));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Plus one for the header. Example: three categories give four rows, with positions 1 to 3
        // showing categories 0 to 2.
        return categories.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header, matching the offset used in onBindViewHolder.
        return position == 0 ? 0 : 1;
    }
}
