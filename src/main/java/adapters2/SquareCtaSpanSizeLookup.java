/*
 * Sizes grid cells by item style: a Banner takes two spans and every other style takes one.
 */
package adapters2;

import androidx.recyclerview.widget.GridLayoutManager;

import app.blocks.MediaItemViewModel2;
import app.model2.SquareCtaBlock;

import java.util.List;

public final class SquareCtaSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final List<MediaItemViewModel2> items;

    public SquareCtaSpanSizeLookup(List<MediaItemViewModel2> list) {
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int i) {
        // For items [Banner, other, other] this returns 2, 1, 1; the position must be within the
        // list.
        return this.items.get(i).getStyle() == SquareCtaBlock.CtaStyle.Banner ? 2 : 1;
    }
}
