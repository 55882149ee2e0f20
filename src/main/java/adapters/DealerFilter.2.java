package adapters;

import android.widget.Filter;

import app.model.Dealer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * android.widget.Filter runs performFiltering off the main thread and publishResults on it. The
 * result replaces the adapter's visibleRows as a whole.
 */
public final class DealerFilter extends Filter {
    public final DealerListAdapter adapter;

    public DealerFilter(DealerListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence searchText) {
        // The query is stored before the rows are built, so the search header shows the text that
        // produced them.
        this.adapter.query = searchText;
        String text = (searchText == null ? "" : searchText).toString();
        List<DealerListAdapter.DealerRow> newRows;
        // For null or empty text, search mode shows all dealer cells, and otherwise the default
        // list with its headers.
        if (text.length() == 0) {
            List<DealerListAdapter.DealerRow> rowsToChooseFrom;
            if (this.adapter.searching) {
                ArrayList<DealerListAdapter.DealerRow> cellRows = new ArrayList<>();
                rowsToChooseFrom = cellRows;
                for (DealerListAdapter.DealerRow row : this.adapter.searchRows) {
                    if (row.rowType == DealerListAdapter.RowType.Cell) {
                        cellRows.add(row);
                    }
                }
            } else {
                rowsToChooseFrom = this.adapter.defaultRows;
            }
            // A header may be inserted at index 0 below, so newRows must accept add(0, ...).
            newRows = kotlin.collections.CollectionsKt.toMutableList(rowsToChooseFrom);
        } else {
            ArrayList<DealerListAdapter.DealerRow> matchingRows = new ArrayList<>();
            for (DealerListAdapter.DealerRow row : this.adapter.searchRows) {
                boolean include = false;
                if (row.rowType == DealerListAdapter.RowType.Cell) {
                    Dealer dealer = row.dealer;
                    String organizationName;
                    // A missing name or city counts as empty text. The city is only checked when
                    // the name does not match.
                    if (dealer == null || (organizationName = dealer.getOrganizationName()) == null) {
                        organizationName = "";
                    }
                    boolean isMatch = kotlin.text.StringsKt.contains(organizationName, text, true);
                    if (!isMatch) {
                        String city;
                        if (dealer == null || (city = dealer.getCity()) == null) {
                            city = "";
                        }
                        isMatch = kotlin.text.StringsKt.contains(city, text, true);
                    }
                    if (isMatch) {
                        // The preferred dealer is left out of the search results
                        Long identifier = dealer == null ? null : dealer.getIdentifier();
                        Dealer preferredDealer = this.adapter.dealers.getPreferredDealer();
                        include = !Objects.equals(identifier, preferredDealer == null ? null : preferredDealer.getIdentifier());
                    }
                }
                if (include) {
                    matchingRows.add(row);
                }
            }
            newRows = kotlin.collections.CollectionsKt.toMutableList(matchingRows);
        }
        // Outside search mode no header is added, even for non-empty text.
        if (this.adapter.searching) {
            newRows.add(0, new DealerListAdapter.DealerRow(DealerListAdapter.RowType.HeaderSearch, null));
        }
        Filter.FilterResults newResults = new Filter.FilterResults();
        newResults.values = newRows;
        return newResults;
    }

    @Override
    public void publishResults(CharSequence constraint, Filter.FilterResults filterResults) {
        Object values = filterResults != null ? filterResults.values : null;
        List<DealerListAdapter.DealerRow> rows = values instanceof List ? (List<DealerListAdapter.DealerRow>) values : null;
        // A null or non-list result shows an empty list rather than keeping the old rows.
        this.adapter.visibleRows = rows == null ? new ArrayList<>() : rows;
        // This is a full refresh, with no per-item change events.
        this.adapter.notifyDataSetChanged();
    }
}
