/*
 * Orders catalog items by passing the sort values from their content to p9.e_2.g. An item without
 * content gives null, just like one whose content has no sort.
 */
package app.viewmodel;

import app.model.EventCatalogItem;

import java.util.Comparator;

public final class ItemSortComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        EventCatalogItem.Content content = ((EventCatalogItem) a).getContent();
        Integer secondSort = null;
        Integer firstSort = content == null ? null : content.getSort();
        EventCatalogItem.Content content2 = ((EventCatalogItem) b).getContent();
        if (content2 != null) {
            secondSort = content2.getSort();
        }
        return p9.e_2.g(firstSort, secondSort);
    }
}
