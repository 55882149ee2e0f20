/*
 * Lays out a news feed in a repeating pattern of large and small cards, with an optional loading
 * row at the end. The news list is held by reference, and setLoading appends or removes a null
 * entry as the loader marker, notifying RecyclerView of the change. getItemViewType returns 3 for
 * the loader, 1 for large and 2 for small rows. onCreateViewHolder inflates the matching layout
 * and binds its views by id. onBindViewHolder fills title, summary and image for news rows and
 * skips null entries, and clicks go to ClickDispatcher with the adapter, the item and the holder.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import it.renrodex.myferrari.databinding.ItemLoaderBinding;
import binding.NewsBinding;
import extensions.ExtensionsKt;
import app.lanriNix.handlers.ClickDispatcher;
import app.viewmodel.NewsCellViewModel;
import androidx.viewbinding.ViewBindings;

import ferrari.ccp.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class NewsAdapter extends Adapter<ViewHolder> {

    /**
     * Mutable list shared with the caller; setLoading adds and removes a null element in it, so
     * entries may be null.
     */
    public final List<NewsCellViewModel> news;

    /**
     * Receives a news item and three views; the adapter stores it but does not call it itself, and
     * passes itself to ClickDispatcher.
     */
    public final Function4<NewsCellViewModel, View, View, View, Unit> onNewsClick;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        // 3 is the loader type, 1 builds the large layout, and any other value, 2 included, builds
        // the small layout.
        if (viewType == 3) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ItemLoaderBinding binding = ItemLoaderBinding.inflate(layoutInflater, parent, false);
            return new LoadingViewHolder(binding);

        } else if (viewType == 1) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.item_large_news_adapter, parent, false);
            // Binds the news views by id, failing on the first one that is missing
            int missingId = R.id.txt_title;
            // missingId starts as txt_title, and each else branch overwrites it, so when txtTitle
            // alone is missing the preset value names it.
            View bgView = ViewBindings.findChildViewById(view, R.id.bg_view);
            if (bgView != null) {
                CardView cardDetailNews = (CardView) ViewBindings.findChildViewById(view, R.id.card_detail_news);
                if (cardDetailNews != null) {
                    ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, com.lokalise.sdk.R.id.container);
                    if (container != null) {
                        AppCompatImageView fullImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.full_image);
                        if (fullImage != null) {
                            ConstraintLayout infoContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.info_container);
                            if (infoContainer != null) {
                                AppCompatTextView txtShortInfo = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_short_info);
                                if (txtShortInfo != null) {
                                    AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_title);
                                    if (txtTitle != null) {
                                        // The large holder gets a NewsBinding rooted at the card
                                        // with a trailing 0, where the small branch passes 1.
                                        NewsBinding binding = new NewsBinding((CardView) view, bgView, cardDetailNews, container, fullImage,
                                                infoContainer, txtShortInfo, txtTitle, 0);
                                        return new LargeNewsViewHolder(binding);
                                    }
                                } else {
                                    missingId = R.id.txt_short_info;
                                }
                            } else {
                                missingId = R.id.info_container;
                            }
                        } else {
                            missingId = R.id.full_image;
                        }
                    } else {
                        missingId = com.lokalise.sdk.R.id.container;
                    }
                } else {
                    missingId = R.id.card_detail_news;
                }
            } else {
                missingId = R.id.bg_view;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

        } else {
            // Same lookup order and missing-view reporting as the large branch, run against
            // item_small_news_adapter.
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.item_small_news_adapter, parent, false);
            int missingId = R.id.txt_title;
            View bgView = ViewBindings.findChildViewById(view, R.id.bg_view);
            if (bgView != null) {
                CardView cardDetailNews = (CardView) ViewBindings.findChildViewById(view, R.id.card_detail_news);
                if (cardDetailNews != null) {
                    ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, com.lokalise.sdk.R.id.container);
                    if (container != null) {
                        AppCompatImageView fullImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.full_image);
                        if (fullImage != null) {
                            ConstraintLayout infoContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.info_container);
                            if (infoContainer != null) {
                                AppCompatTextView txtShortInfo = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_short_info);
                                if (txtShortInfo != null) {
                                    AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_title);
                                    if (txtTitle != null) {
                                        NewsBinding binding = new NewsBinding((CardView) view, bgView, cardDetailNews, container, fullImage,
                                                infoContainer, txtShortInfo, txtTitle, 1);
                                        return new SmallNewsViewHolder(binding);
                                    }
                                } else {
                                    missingId = R.id.txt_short_info;
                                }
                            } else {
                                missingId = R.id.info_container;
                            }
                        } else {
                            missingId = R.id.full_image;
                        }
                    } else {
                        missingId = com.lokalise.sdk.R.id.container;
                    }
                } else {
                    missingId = R.id.card_detail_news;
                }
            } else {
                missingId = R.id.bg_view;
            }
            // Reached only when one of the seven lookups failed; the exception names the view in
            // missingId.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Loader rows (type 3) match neither branch, so nothing is bound to them.
        int viewType = getItemViewType(position);

        if (viewType == 1) {
            NewsCellViewModel currentNews = (NewsCellViewModel) this.news.get(position);

            // setLoading stores its marker as a null entry; null entries are skipped, which leaves
            // the holder showing whatever it held before.
            if (currentNews == null) {
                return;
            }

            LargeNewsViewHolder largeNelsHolder = (LargeNewsViewHolder) (holder instanceof LargeNewsViewHolder ? holder : null);
            if (largeNelsHolder != null) {

                Intrinsics.checkNotNullParameter(currentNews, "news");
                largeNelsHolder.binding.titleText.setText(currentNews.getTitle());
                largeNelsHolder.binding.summaryText.setText(currentNews.getSummary());

                AppCompatImageView fullImage = largeNelsHolder.binding.fullImage;
                Intrinsics.checkNotNullExpressionValue(fullImage, "viewBinding.fullImage");
                CardView root = (CardView) largeNelsHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
                // Image loading is delegated to ExtensionsKt.loadImage with the image view, the
                // card root and the item's image URL.
                ExtensionsKt.loadImage(fullImage, root, currentNews.getImageUrl());

                // A new ClickDispatcher per bind ties the click to the current item and holder, so
                // recycled cards do not fire for old items.
                largeNelsHolder.binding.getRoot().setOnClickListener((View.OnClickListener) (new ClickDispatcher(this, currentNews, holder)));
            }

        } else if (viewType == 2) {
            // Same binding as the large branch, applied to a small holder.
            NewsCellViewModel currentNews = (NewsCellViewModel) this.news.get(position);
            if (currentNews == null) {
                return;
            }

            SmallNewsViewHolder smallNewsViewHolder = (SmallNewsViewHolder) (holder instanceof SmallNewsViewHolder ? holder : null);
            if (smallNewsViewHolder != null) {

                Intrinsics.checkNotNullParameter(currentNews, "news");
                smallNewsViewHolder.binding.titleText.setText(currentNews.getTitle());
                smallNewsViewHolder.binding.summaryText.setText(currentNews.getSummary());

                AppCompatImageView fullImage = smallNewsViewHolder.binding.fullImage;
                Intrinsics.checkNotNullExpressionValue(fullImage, "viewBinding.fullImage");
                CardView root = (CardView) smallNewsViewHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
                ExtensionsKt.loadImage(fullImage, root, currentNews.getImageUrl());

                smallNewsViewHolder.binding.getRoot().setOnClickListener((View.OnClickListener) (new ClickDispatcher(this, currentNews, holder)));
            }

        }

    }

    @Override
    public int getItemCount() {
        return this.news.size();
    }

    @Override
    public int getItemViewType(int position) {
        // While loading is set, the last position reports 3. Otherwise positions 0, 5, 6, 11, 12, 17
        // and 18 are large (1), and positions 1 to 4, 7 to 10 and 13 to 16 are small (2).
        if (this.loading && position == this.getItemCount() - 1)
            return 3;
        else
            // The first item of every block of six and the one before it use the large layout
            return (position != 0 && (position + 1) % 6 != 0 && position % 6 != 0) ? 2 : 1;

    }

    /**
     * Keeps the loading flag and the null marker in step; a call with the current value returns
     * early, so repeated calls never add a second marker.
     */
    public final void setLoading(boolean loading) {

        if (this.loading == loading) {
            return;
        } else {
            this.loading = loading;
            if (loading) {
                // Appending null makes getItemCount one larger, and getItemViewType reports the
                // loader type for that last index. Example: 7 news become 8 entries, and the
                // insert is reported at index 7.
                this.news.add(null);
                this.notifyItemInserted(this.getItemCount() - 1);
            } else {

                // Removes whatever entry is last, which is the marker if nothing was appended
                // after it. After removal, getItemCount equals the old last index, so it serves
                // directly as the removed position. Example: 8 entries drop to 7, and removal is
                // reported at 7.
                if (this.news.size() != 0) {
                    this.news.remove(this.getItemCount() - 1);
                    this.notifyItemRemoved(this.getItemCount());
                }

            }
        }

    }

    /**
     * Keeps the caller's list object, so changes made through setLoading and changes made by the
     * caller both act on the same list.
     */
    public NewsAdapter(@NotNull List<NewsCellViewModel> news, @NotNull Function4<? super NewsCellViewModel, ? super View, ? super View, ? super View, Unit> onNewsClick) {
        this.news = news;
        this.onNewsClick = (Function4<NewsCellViewModel, View, View, View, Unit>) onNewsClick;
    }

    /**
     * Holder for rows of type 2, built from item_small_news_adapter.
     */
    public final class SmallNewsViewHolder extends ViewHolder {

        public static final int viewType = 0;

        public final NewsBinding binding;

        public SmallNewsViewHolder(NewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }

    /**
     * Holder for rows of type 1, built from item_large_news_adapter.
     */
    public final class LargeNewsViewHolder extends ViewHolder {

        public static final int viewType = 0;

        public final NewsBinding binding;

        public LargeNewsViewHolder(NewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }

    /**
     * Set through setLoading, which also adds or removes the marker; getItemViewType reads it to
     * decide whether the last row is the loader.
     */
    public boolean loading;

}
