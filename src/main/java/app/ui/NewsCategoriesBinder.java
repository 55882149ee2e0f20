/*
 * Callback run when news categories arrive: it shows the filter icon, wires it to a
 * DispatchingClickListener and rebuilds the category chips. The received list is only checked for
 * null, because the chips come from the activity view model's getCellViewModels. Each chip gets a
 * CategoryChipClickListener holding its slug, the chip, the filter view and one shared
 * NewsFilterChipAction.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.CategoryChipBinding;
import app.binding.CategoryFilterBinding;
import app.view.CategoryChipClickListener;
import app.viewmodel.CategoryCellViewModel;

import com.google.android.material.chip.Chip;

import it.renrodex.myferrari.activity.NewsListActivity;
import it.renrodex.myferrari.view.CategoryFilterView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Responsible for binding news categories to the view when they are ready
 *
 * @param activity NewsListActivity instance
 */
public final class NewsCategoriesBinder extends Lambda implements Function1<List<? extends CategoryCellViewModel>, Unit> {

    public final NewsListActivity activity;

    public NewsCategoriesBinder(NewsListActivity activity) {
        super(1);
        this.activity = activity;
    }

    public Unit invoke(List<? extends CategoryCellViewModel> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ((AppCompatImageView) this.activity.getBinding().filterIcon).setVisibility(View.VISIBLE);
        ((AppCompatImageView) this.activity.getBinding().filterIcon).setOnClickListener(new DispatchingClickListener(this.activity));
        CategoryFilterView categoryFilter = (CategoryFilterView) this.activity.getBinding().categoryFilter;
        Iterable cellViewModels = this.activity.viewModel.getCellViewModels();
        NewsFilterChipAction onChipClick = new NewsFilterChipAction(this.activity);
        CategoryFilterBinding filterBinding = categoryFilter.viewBinding;
        if (filterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // The chip group, categoryItems and the chip list are emptied before the loop, so a second
        // call replaces the chips instead of adding duplicates.
        filterBinding.chipGroup.removeAllViews();
        categoryFilter.categoryItems.clear();
        categoryFilter.getChips().clear();
        // one chip per category, the first one starts checked
        int index = 0;
        // With no categories the loop never runs, which leaves an empty group while the filter
        // icon stays visible.
        for (Object item : cellViewModels) {
            int nextIndex = index + 1;
            // index only turns negative after an int overflow, and that case throws instead of
            // giving a wrong checked state.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            CategoryCellViewModel category = (CategoryCellViewModel) item;
            Chip chip = (Chip) CategoryChipBinding.inflate(LayoutInflater.from(categoryFilter.getContext())).root;
            String title = category.getTitle();
            String slug = category.getSlug();
            chip.setText(title);
            chip.setChecked(index == 0);
            chip.setOnClickListener(new CategoryChipClickListener(slug, chip, categoryFilter, onChipClick));
            // viewBinding is read again for each chip and must still be set; otherwise the loop
            // throws partway, with some chips already added.
            CategoryFilterBinding chipsBinding = categoryFilter.viewBinding;
            if (chipsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            chipsBinding.chipGroup.addView(chip);
            // Adding to getChips keeps that list in the same order as the chip group's children.
            categoryFilter.getChips().add(chip);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
