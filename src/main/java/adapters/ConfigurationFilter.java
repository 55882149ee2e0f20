/*
 * Filters the configurations of a ConfigurationsAdapter for a search query. performFiltering reads
 * the adapter's configurations list and builds the result list, and publishResults hands that list
 * back to the adapter. An empty query returns the adapter's own configurations list, placeholders
 * included, while any other query returns a new list.
 */
package adapters;

import android.widget.Filter;

import app.model.Configuration2;

import it.renrodex.myferrari.model.viewModels.ConfigurationCellViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters ConfigurationsAdapter by configuration name. publishResults writes the result into the
 * adapter's visibleItems on the UI thread and asks for a redraw.
 */
public final class ConfigurationFilter extends Filter {
    /**
     * Read during performFiltering and written during publishResults, so the same adapter is both
     * the source and the target of every filter pass.
     */
    public final ConfigurationsAdapter adapter;

    public ConfigurationFilter(ConfigurationsAdapter configurationAdapter) {
        super();
        this.adapter = configurationAdapter;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        List filtered;
        // A null query is treated as empty, so both a null and an empty query
        // take the full-list branch.
        CharSequence charSequence2 = charSequence != null ? charSequence : "";
        if (charSequence2.length() == 0) {
            // The adapter's list object itself is returned, not a copy, and placeholder cells stay
            // in it.
            filtered = this.adapter.configurations;
        } else {
            Iterable<ConfigurationCellViewModel> configurations = adapter.configurations;
            // Placeholders are removed before the name match, so they never show up in a filtered
            // result.
            List arrayList = new ArrayList();
            for (Object cell : configurations) {
                if (!((ConfigurationCellViewModel) cell).isPlaceholder()) {
                    arrayList.add(cell);
                }
            }
            List arrayList2 = new ArrayList();
            for (Object cell : arrayList) {
                Configuration2 configuration = ((ConfigurationCellViewModel) cell).getConfiguration();
                String name;
                // A cell without a configuration, or with a null name, is matched as the empty
                // string, which cannot contain the non-empty query of this branch, so such cells
                // are dropped.
                String str = "";
                if (configuration != null) {
                    name = configuration.getName();
                    str = name != null ? name : str;
                }
                // The match ignores case and can be anywhere in the name. For example, the query
                // "spi" keeps a configuration named "Spider".
                if (kotlin.text.StringsKt.contains(str, charSequence2, true)) {
                    arrayList2.add(cell);
                }
            }
            filtered = arrayList2;
        }
        Filter.FilterResults results = new Filter.FilterResults();
        results.values = filtered;
        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        adapter.visibleItems = (List<ConfigurationCellViewModel>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
