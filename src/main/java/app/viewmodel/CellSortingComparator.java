/*
 * Casts both elements to LineUpCellViewModel and orders them by ascending getSorting value; other
 * element types throw ClassCastException.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

/**
 * Orders line-up cells by their sorting value.
 */
public final class CellSortingComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        LineUpCellViewModel firstCell = (LineUpCellViewModel) first;
        LineUpCellViewModel secondCell = (LineUpCellViewModel) second;
        return Intrinsics.compare(firstCell.getSorting(), secondCell.getSorting());
    }
}
