/*
 * Orders item-list cells by passing their getSorting values to p9.e_2.g.
 */
package app.viewmodel;

import java.util.Comparator;

public final class SortingComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return p9.e_2.g(((EventCatalogItemListCellViewModel) a).getSorting(), ((EventCatalogItemListCellViewModel) b).getSorting());
    }
}
