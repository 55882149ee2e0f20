/*
 * Radio-group listener that maps a checked change to one of the labeled block's options. It
 * reports that option, the view model and the holder's absolute adapter position to the media
 * callbacks' option handler.
 */
package adapters2;

import android.widget.RadioGroup;

import app.blocks.LabelItem;
import app.model2.RadioBlock;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OptionCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final LabelItem viewModel;
    public final MediaCallbacks callbacks;
    public final DiscoveryViewHolder holder;

    public OptionCheckedListener(LabelItem labelItem, MediaCallbacks mediaCallbacks, DiscoveryViewHolder discoveryViewHolder) {
        this.viewModel = labelItem;
        this.callbacks = mediaCallbacks;
        this.holder = discoveryViewHolder;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        LabelItem labelItem = this.viewModel;
        MediaCallbacks mediaCallbacks = this.callbacks;
        DiscoveryViewHolder discoveryViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(labelItem, "$viewModel");
        Intrinsics.checkNotNullParameter(mediaCallbacks, "$callbacks");
        Intrinsics.checkNotNullParameter(discoveryViewHolder, "this$0");
        // The checked id is used as an index into the block's options. getOrNull returns null for
        // any index outside the list, including -1 when the group is cleared, and then no callback
        // fires.
        RadioBlock.RadioItem selectedOption = CollectionsKt.getOrNull(labelItem.getBlock().getOptions(), i);
        if (selectedOption != null) {
            mediaCallbacks.onOptionSelected.invoke(discoveryViewHolder.getAbsoluteAdapterPosition(), labelItem, selectedOption);
        }
    }
}
