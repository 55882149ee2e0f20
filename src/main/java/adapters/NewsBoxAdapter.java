/*
 * Fills a RecyclerView box with at most four NewsCellViewModel rows. onCreateViewHolder requires
 * four child views and wraps them in a ScreenBinding held by NewsViewHolder. onBindViewHolder sets
 * the title and summary text, hands the thumbnail view, the row root and the image URL to
 * ImageLoader, and installs a ClickDispatcher built from the adapter, the news item and the
 * holder.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScreenBinding;
import app.lanriNix.handlers.ClickDispatcher;
import app.viewmodel.NewsCellViewModel;

import ferrari.ccp.mobile.R;

import images.ImageLoader;

import java.util.List;

public final class NewsBoxAdapter extends RecyclerView.Adapter {

    /**
     * The reference is final but the list's contents can still change. getItemCount reads its size
     * on each call.
     */
    public final List<NewsCellViewModel> items;
    public final kotlin.jvm.functions.Function2<NewsCellViewModel, View, kotlin.Unit> onItemClick;

    public NewsBoxAdapter(List<NewsCellViewModel> elements, kotlin.jvm.functions.Function2<? super NewsCellViewModel, ? super View, kotlin.Unit> onItemClick) {
        this.items = elements;
        // Unchecked cast that drops the wildcards. The stored function takes a news view model and
        // a View.
        this.onItemClick = (kotlin.jvm.functions.Function2<NewsCellViewModel, View, kotlin.Unit>) onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The root must be a ConstraintLayout, because the binding constructor casts it.
        View view = ItemInflater.inflate(viewGroup, "parent", R.layout.item_news_box_adapter, viewGroup, false);
        // Holds the id being looked up, so a missing view can be reported by name
        int missingId = R.id.card_thumb_news;
        // Lookups stop at the first missing child, with missingId already set to that view's id. A
        // layout lacking txt_title therefore fails naming txt_title.
        CardView cardThumbNews = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.card_thumb_news);
        if (cardThumbNews != null) {
            missingId = R.id.thumb_news;
            AppCompatImageView thumbNews = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.thumb_news);
            if (thumbNews != null) {
                missingId = R.id.txt_short_info;
                AppCompatTextView txtShortInfo = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_short_info);
                if (txtShortInfo != null) {
                    missingId = R.id.txt_title;
                    AppCompatTextView txtTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_title);
                    if (txtTitle != null) {
                        // All four children exist. They are passed after the root in lookup order.
                        return new NewsViewHolder(new ScreenBinding((ConstraintLayout) view, cardThumbNews, thumbNews, txtShortInfo, txtTitle));
                    }
                }
            }
        }
        // Reached only after a failed lookup. The numeric id becomes its resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here returns only NewsViewHolder or throws.
        NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
        app.viewmodel.NewsCellViewModel news = this.items.get(position);
        ((AppCompatTextView) newsViewHolder.binding.titleText).setText(news.getTitle());
        ((AppCompatTextView) newsViewHolder.binding.summaryText).setText(news.getSummary());
        AppCompatImageView appCompatImageView = (AppCompatImageView) newsViewHolder.binding.thumbImage;
        ConstraintLayout root = newsViewHolder.binding.getRoot();
        // The image view, the row root and the URL all go to ImageLoader, and how an empty URL is
        // handled is decided there.
        ImageLoader.load(appCompatImageView, root, news.getImageUrl());
        // Unlike the other lists, this listener also receives the holder, along with the adapter
        // and the current item.
        newsViewHolder.binding.getRoot().setOnClickListener(new app.lanriNix.handlers.ClickDispatcher(this, news, newsViewHolder));
    }

    /**
     * With 7 items this returns 4, so only positions 0 to 3 are ever bound. With 3 items it
     * returns 3.
     */
    @Override
    public final int getItemCount() {
        // The box shows at most four news
        return this.items.size() <= 4 ? this.items.size() : 4;
    }

    public final class NewsViewHolder extends RecyclerView.ViewHolder {
        public final ScreenBinding binding;

        public NewsViewHolder(ScreenBinding screenBinding) {
            super(screenBinding.getRoot());
            this.binding = screenBinding;
        }
    }
}
