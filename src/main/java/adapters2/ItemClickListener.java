/*
 * One click-listener class serves three kinds of views, chosen by the constructor used and stored
 * in kind. Kind 0 handles a media grid item: in selection mode it toggles the item's id in the
 * grid holder's selected ids and refreshes its overlay, otherwise it passes the click to the media
 * adapter's item callback. Kind 1 passes a thumbnail click to the media callbacks with the
 * holder's position, the view model and the activity. Kind 2 handles a category filter chip,
 * passing its category or null to the chip callback.
 */
package adapters2;

import android.view.View;

import com.google.android.material.chip.Chip;

import it.renrodex.myferrari.model.raceBlocks.viewModels.MediaItemViewModel;
import it.renrodex.myferrari.view.CategoryFilterView;

import androidx.appcompat.app.AppCompatActivity;
import app.blocks.InputFieldViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Holds 0, 1 or 2, fixed by the constructor. onClick treats any value other than 0 and 1 as
     * the chip case.
     */
    public final int kind;
    /**
     * The four Object fields hold different types for each kind, so check the matching constructor
     * before changing any cast in onClick.
     */
    public final Object listener;
    public final Object model;
    public final Object owner;
    public final Object view;

    @Override
    public final void onClick(View view2) {
        switch (this.kind) {
            case 0:
                MediaGridHolder mediaGridHolder = (MediaGridHolder) this.owner;
                MediaItemViewModel mediaItemViewModel = (MediaItemViewModel) this.model;
                MediaGridHolder.MediaAdapter.MediaItemHolder mediaItemHolder = (MediaGridHolder.MediaAdapter.MediaItemHolder) this.view;
                MediaGridHolder.MediaAdapter mediaAdapter = (MediaGridHolder.MediaAdapter) this.listener;
                Intrinsics.checkNotNullParameter(mediaGridHolder, "this$0");
                Intrinsics.checkNotNullParameter(mediaItemViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(mediaItemHolder, "this$1");
                Intrinsics.checkNotNullParameter(mediaAdapter, "this$2");
                if (mediaGridHolder.selectionMode) {
                    // Adding when the id is absent and removing when it is present makes repeated
                    // taps alternate, so two taps leave the item unselected.
                    if (mediaGridHolder.selectedIds.contains(mediaItemViewModel.getId())) {
                        mediaGridHolder.selectedIds.remove(mediaItemViewModel.getId());
                    } else {
                        mediaGridHolder.selectedIds.add(mediaItemViewModel.getId());
                    }
                    mediaItemHolder.updateSelection(mediaItemViewModel.getId());
                    return;
                }
                // Outside selection mode, the item's adapter position and model go to the
                // adapter's item callback.
                mediaAdapter.onItemClick.invoke(mediaItemHolder.getAdapterPosition(), mediaItemViewModel);
                return;
            case 1:
                MediaCallbacks mediaCallbacks = (MediaCallbacks) this.owner;
                ThumbnailHolder thumbnailHolder = (ThumbnailHolder) this.model;
                InputFieldViewModel inputFieldViewModel = (InputFieldViewModel) this.view;
                AppCompatActivity activity = (AppCompatActivity) this.listener;
                int i = ThumbnailHolder.defaultViewType;
                Intrinsics.checkNotNullParameter(mediaCallbacks, "$callbacks");
                Intrinsics.checkNotNullParameter(thumbnailHolder, "this$0");
                Intrinsics.checkNotNullParameter(inputFieldViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Uses the absolute adapter position, the position within the whole adapter
                // hierarchy rather than within a nested adapter.
                mediaCallbacks.onThumbnailClick.invoke(thumbnailHolder.getAbsoluteAdapterPosition(), inputFieldViewModel, activity);
                return;
            default:
                String str = (String) this.owner;
                Chip chip = (Chip) this.model;
                CategoryFilterView categoryFilterView = (CategoryFilterView) this.view;
                Function2 onChipClick = (Function2) this.listener;
                Intrinsics.checkNotNullParameter(chip, "$chip");
                Intrinsics.checkNotNullParameter(categoryFilterView, "this$0");
                Intrinsics.checkNotNullParameter(onChipClick, "$onChipClick");
                // A null category on a chip that is already selected is ignored, so repeated
                // clicks on it fire no callback.
                if (str == null && chip.isSelected()) {
                    return;
                }
                Unit unit;
                if (str == null) {
                    unit = null;
                } else {
                    // Choosing a category unchecks the first chip in the filter view before
                    // reporting the category and the chip.
                    categoryFilterView.chips.get(0).setChecked(false);
                    onChipClick.invoke(str, chip);
                    unit = Unit.INSTANCE;
                }
                // unit is null only when str was null, so this branch reports a null category for
                // a chip that was not selected.
                if (unit == null) {
                    onChipClick.invoke(null, chip);
                    return;
                }
                return;
        }
    }

    public ItemClickListener(MediaGridHolder mediaGridHolder, MediaItemViewModel mediaItemViewModel, MediaGridHolder.MediaAdapter.MediaItemHolder mediaItemHolder, MediaGridHolder.MediaAdapter mediaAdapter) {
        this.kind = 0;
        this.owner = mediaGridHolder;
        this.model = mediaItemViewModel;
        this.view = mediaItemHolder;
        this.listener = mediaAdapter;
    }

    public ItemClickListener(MediaCallbacks mediaCallbacks, ThumbnailHolder thumbnailHolder, InputFieldViewModel inputFieldViewModel, AppCompatActivity activity2) {
        this.kind = 1;
        this.owner = mediaCallbacks;
        this.model = thumbnailHolder;
        this.view = inputFieldViewModel;
        this.listener = activity2;
    }

    public ItemClickListener(String str, Chip chip, CategoryFilterView categoryFilterView, Function2 function2) {
        this.kind = 2;
        this.owner = str;
        this.model = chip;
        this.view = categoryFilterView;
        this.listener = function2;
    }
}
