/*
 * A two-argument click callback for media tiles. It takes an index and a MediaItemViewModel2 and
 * passes them, together with the RaceBlockViewHolder's adapter position, to the ListenerHolder's
 * video click listener.
 */
package adapters2;

import app.blocks.MediaItemViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




public final class VideoClickHandler extends Lambda implements Function2 {
    public final ListenerHolder parent;
    public final RaceBlockViewHolder holder;

    public VideoClickHandler(ListenerHolder listenerHolder, RaceBlockViewHolder raceBlockViewHolder) {
        super(2);
        this.parent = listenerHolder;
        this.holder = raceBlockViewHolder;
    }

    @Override
    public Object invoke(Object index, Object viewModel) {
        // The outer adapter position locates the row and intValue locates the tile within it; a
        // null view model fails the check.
        int intValue = ((Number) index).intValue();
        MediaItemViewModel2 mediaItemViewModel = (MediaItemViewModel2) viewModel;
        Intrinsics.checkNotNullParameter(mediaItemViewModel, "viewModel");
        this.parent.videoClickListener.onClick(this.holder.getAdapterPosition(), intValue, mediaItemViewModel);
        return Unit.INSTANCE;
    }
}
