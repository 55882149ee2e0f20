/*
 * Shows explore categories in two card styles chosen per item by the category's layout type. Value
 * 2 gets a large featured card and every other value gets a small card. getItemViewType reports
 * that value, onCreateViewHolder builds the matching holder, and onBindViewHolder sets the title,
 * the image and a LinkClickListener that hands the category to onLinkClick. The links field is
 * public and not final, so it can be reassigned after construction.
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

import app.binding.LargeLinkItemBinding;
import app.binding.ScreenBinding;
import app.model.ExploreCategory;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.MyFerrariApp;

import java.util.List;

public final class LinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<? extends ExploreCategory> links;
    public final kotlin.jvm.functions.Function1<ExploreCategory, kotlin.Unit> onLinkClick;

    public LinkAdapter( List<? extends ExploreCategory> links, kotlin.jvm.functions.Function1<? super ExploreCategory, kotlin.Unit> onLinkClick) {
        this.links = links;
        this.onLinkClick = (kotlin.jvm.functions.Function1<ExploreCategory, kotlin.Unit>) onLinkClick;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout type's value is used directly as the RecyclerView view type; for example, a
        // category whose value is 2 comes back here as 2 and becomes a featured card.
        return ((ExploreCategory) this.links.get(position)).getLayoutType().value;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 2 is inflated through LargeLinkItemBinding. Any other type, including unknown
        // values, falls through to the small card built below.
        if (viewType == 2) {
            return new FeaturedLinkViewHolder(LargeLinkItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        // The small card is inflated with LayoutInflater without attaching it to the parent. Its
        // four children are then required by ID, and missingId tracks which one was being looked
        // up.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_link_adapter, parent, false);
        int missingId = R.id.footer;
        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.footer);
        if (constraintLayout != null) {
            missingId = R.id.ic_red_line;
            AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ic_red_line);
            if (appCompatImageView != null) {
                missingId = R.id.img_cover;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.img_cover);
                if (appCompatImageView2 != null) {
                    missingId = R.id.txt_title;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.txt_title);
                    if (appCompatTextView != null) {
                        // The root must be a CardView. onBindViewHolder reads first as the card,
                        // third as the cover image and fourth as the title, so this argument order
                        // must stay in step with those reads.
                        return new SmallLinkViewHolder(new ScreenBinding((CardView) inflate, constraintLayout, appCompatImageView, appCompatImageView2, appCompatTextView));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        return this.links.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SmallLinkViewHolder smallLinkViewHolder;
        FeaturedLinkViewHolder featuredLinkViewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // The type is recomputed from links rather than taken from the holder, so it reflects the
        // list as it is at bind time.
        int itemViewType =  getItemViewType(position);
        if (itemViewType != 2) {
            // The instanceof check lets a holder of the other style, for example after links
            // changed without RecyclerView being told, leave the row unbound instead of throwing
            // ClassCastException.
            if (holder instanceof SmallLinkViewHolder) {
                smallLinkViewHolder = (SmallLinkViewHolder) holder;
            } else {
                smallLinkViewHolder = null;
            }
            if (smallLinkViewHolder != null) {
                // Small card: the title goes to fourth, the getImage drawable resource to third,
                // and the click listener goes on the card with kind 1.
                ExploreCategory exploreCategory = (ExploreCategory) this.links.get(position);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exploreCategory, "link");
                ((AppCompatTextView) smallLinkViewHolder.binding.fourth).setText(exploreCategory.getTitle());
                ((AppCompatImageView) smallLinkViewHolder.binding.third).setImageDrawable(MyFerrariApp.getContext().getDrawable(exploreCategory.getImage()));
                ((CardView) smallLinkViewHolder.binding.first).setOnClickListener(new LinkClickListener(this, exploreCategory, 1));
            }
        } else {
            if (holder instanceof FeaturedLinkViewHolder) {
                featuredLinkViewHolder = (FeaturedLinkViewHolder) holder;
            } else {
                featuredLinkViewHolder = null;
            }
            if (featuredLinkViewHolder != null) {
                ExploreCategory exploreCategory = (ExploreCategory) this.links.get(position);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exploreCategory, "link");
                featuredLinkViewHolder.binding.title.setText(exploreCategory.getTitle());
                // getImage must be a valid drawable resource ID, or Context.getDrawable throws
                // Resources.NotFoundException.
                featuredLinkViewHolder.binding.coverImage.setImageDrawable(MyFerrariApp.getContext().getDrawable(exploreCategory.getImage()));
                // Featured cards get listener kind 0.
                featuredLinkViewHolder.binding.card.setOnClickListener(new LinkClickListener(this, exploreCategory, 0));
            }
        }
    }

    /**
     * The item view is binding.card, so the card is the row root that RecyclerView recycles.
     */
    public final class FeaturedLinkViewHolder extends RecyclerView.ViewHolder {

        public LargeLinkItemBinding binding;

        public FeaturedLinkViewHolder(LargeLinkItemBinding binding) {
            super(binding.card);
            this.binding = binding;
        }

    }

    public final class SmallLinkViewHolder extends RecyclerView.ViewHolder {

        public static final int LAYOUT_TYPE = 0;
        public ScreenBinding binding;

        public SmallLinkViewHolder(ScreenBinding binding) {
            super((CardView) binding.first);
            this.binding = binding;
        }
    }
}
