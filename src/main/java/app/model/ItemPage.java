/*
 * Pairs a list of CalendarItem entries with a separate count; only the list is null-checked, and
 * count is never compared with items.size().
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemPage {
    private final int count;
    private final List<CalendarItem> items;

    public ItemPage(int count, List<CalendarItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.count = count;
        this.items = items;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<CalendarItem> getItems() {
        return this.items;
    }
}
