package adapters;

import android.widget.Filter;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.model.Dealer;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the adapter's dealer cells by query. It replaces visibleItems with the result, which is
 * always headed by a fresh search header.
 */
public final class DealerFilter extends Filter {
    public final DealerAdapter adapter;

    @Override
    public FilterResults performFiltering(@Nullable CharSequence constraint) {
        List<DealerAdapter.DealerAdapterContainer> finalAppList = new ArrayList<>();
        DealerAdapter.HeaderType cellType = DealerAdapter.HeaderType.Cell;
        // Stored before filtering so the search header can show the query once results are
        // published. A null constraint is stored as null.
        adapter.query = constraint;
        String query = (constraint == null ? "" : constraint).toString();

        // A null or empty query keeps every cell and drops any header found in allItems. The query
        // is matched as typed, with no trimming.
        if (query.length() == 0) {
            for (DealerAdapter.DealerAdapterContainer element : adapter.allItems) {
                if (element.type == cellType)
                    finalAppList.add(element);
            }
        } else {
            // Keep dealer cells whose organization name or city contains the query, ignoring case
            for (DealerAdapter.DealerAdapterContainer element : adapter.allItems) {
                boolean matches;
                if (element.type == cellType) {
                    Dealer dealer = element.dealer;
                    String organizationName = dealer == null ? null : dealer.getOrganizationName();
                    // A null name or city becomes "", which never contains a non-empty query.
                    if (organizationName == null)
                        organizationName = "";

                    if (StringsKt.contains(organizationName, query, true)) {
                        matches = true;
                    } else {
                        Dealer dealer_ = element.dealer;
                        String city = dealer_ == null ? null : dealer_.getCity();
                        if (city == null)
                            city = "";

                        matches = StringsKt.contains(city, query, true);
                    }
                } else
                    matches = false;

                if (matches)
                    finalAppList.add(element);
            }
        }

        List litems = CollectionsKt.toMutableList(finalAppList);
        // The header goes at index 0, so the result is never empty and the header count is size
        // minus one. For example, 2 matching dealers give a list of 3.
        litems.add(0, new DealerAdapter.DealerAdapterContainer(DealerAdapter.HeaderType.HeaderSearch, null));

        FilterResults filterResults = new FilterResults();
        filterResults.values = litems;
        return filterResults;
    }

    /**
     * Anything other than a List in results, including null, becomes an empty list, which drops
     * the search header too. The whole list is replaced, so the full data set is reported as
     * changed.
     */
    @Override
    public void publishResults(@Nullable CharSequence constraint, @Nullable FilterResults results) {
        List list;
        Object values = results == null ? null : results.values;
        if (values instanceof List)

            list = (List) values;
        else
            list = null;

        if (list == null)
            list = new ArrayList();

        this.adapter.visibleItems = list;

        adapter.notifyDataSetChanged();
    }

    public DealerFilter(DealerAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
