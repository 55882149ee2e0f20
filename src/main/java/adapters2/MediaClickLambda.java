/*
 * Two-argument callback that links an inner media grid to the outer list. It receives an item's
 * position and view model from the media adapter, then reports the grid holder's own adapter
 * position, that item position and the model to the media-click handler of the media callbacks.
 */
package adapters2;

import it.renrodex.myferrari.model.raceBlocks.viewModels.MediaItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaClickLambda extends Lambda implements Function2 {
    public final MediaCallbacks callbacks;
    public final MediaGridHolder holder;

    public MediaClickLambda(MediaCallbacks mediaCallbacks, MediaGridHolder mediaGridHolder) {
        super(2);
        this.callbacks = mediaCallbacks;
        this.holder = mediaGridHolder;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // The first argument arrives boxed and is unboxed here to the item's position within the
        // grid.
        int p0i = ((Number) p0).intValue();
        MediaItemViewModel mediaItemViewModel = (MediaItemViewModel) p1;
        Intrinsics.checkNotNullParameter(mediaItemViewModel, "viewModel");
        callbacks.onMediaClick.invoke(this.holder.getAdapterPosition(), p0i, mediaItemViewModel);
        return Unit.INSTANCE;
    }
}
