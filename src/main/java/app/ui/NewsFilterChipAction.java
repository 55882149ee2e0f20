/*
 * Handles a tap on a news category chip. It cancels pending requests, lets the view model toggle
 * the category, shows the outcome on the chip and reloads the news list from scratch. When the tap
 * leaves no category selected, the first chip is checked again.
 */
package app.ui;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import adapters.NewsAdapter;
import app.binding.CategoryFilterBinding;
import it.renrodex.myferrari.activity.NewsListActivity;
import it.renrodex.myferrari.view.CategoryFilterView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NewsFilterChipAction extends Lambda implements Function2<String, Chip, Unit> {
    public final NewsListActivity activity;

    public NewsFilterChipAction(NewsListActivity newsListActivity) {
        super(2);
        this.activity = newsListActivity;
    }

    @Override
    public Unit invoke(String str, Chip chip) {
        String str2 = str;
        Chip chip2 = chip;
        this.activity.viewModel.cancelRequests();
        // A true result from handleTapOn checks the chip and false unchecks it; a null tag leaves
        // the chip untouched in both cases.
        if (this.activity.viewModel.handleTapOn(str2)) {
            if (str2 != null) {
                chip2.setChecked(true);
            }
        } else if (str2 != null) {
            chip2.setChecked(false);
        }
        // no category left selected: fall back to the first chip
        if (this.activity.viewModel.getCurrentCategories().isEmpty()) {
            CategoryFilterView categoryFilterView = (CategoryFilterView) this.activity.getBinding().categoryFilterView;
            CategoryFilterBinding categoryFilterBinding = categoryFilterView.viewBinding;
            ChipGroup chipGroup = categoryFilterBinding.chipGroup;
            chipGroup.d();
            categoryFilterView.chips.get(0).setChecked(true);
        }
        NewsAdapter newsAdapter = this.activity.newsAdapter;
        // The size is read before clear so notifyItemRangeRemoved reports exactly the removed
        // range; for example, 8 items give a removal of positions 0 to 7.
        int removedCount = newsAdapter.items.size();
        newsAdapter.items.clear();
        newsAdapter.setLoading(true);
        newsAdapter.notifyItemRangeRemoved(0, removedCount);
        NewsListActivity.loadNews(this.activity);
        return Unit.INSTANCE;
    }
}
