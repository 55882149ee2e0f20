/*
 * Sorts MainActivity.Tab elements by their position field in ascending order. Elements that are
 * not Tabs throw ClassCastException.
 */
package app.ui;

import it.renrodex.myferrari.activity.main.MainActivity;

import java.util.Comparator;

public final class MainItemComparator<T>
implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((MainActivity.Tab) first).position, ((MainActivity.Tab) second).position);
    }
}
