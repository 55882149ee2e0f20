/*
 * Gives each video a double-width cell in the media grid: a video item takes two spans unless it
 * is the only item, and every other item takes one. For example, in a three-item list with a video
 * first, position 0 returns 2 and the others return 1. A one-item list returns 1 even for a video.
 */
package adapters2;

import androidx.recyclerview.widget.GridLayoutManager;

import it.renrodex.myferrari.model.raceBlocks.viewModels.MediaItemViewModel;

import java.util.List;

public final class MediaSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final List<MediaItemViewModel> items;

    public MediaSpanSizeLookup(List<MediaItemViewModel> list) {
        this.items = list;
    }

    @Override
    public int getSpanSize(int i) {
        boolean z = false;
        if (this.items.get(i).isVideo() && this.items.size() != 1) {
            z = true;
        }
        return z ? 2 : 1;
    }
}
