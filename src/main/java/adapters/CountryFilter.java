/*
 * Narrows a CountryAdapter's countries by a typed query. performFiltering builds the list from
 * allCountries, and publishResults installs it as filteredCountries.
 */
package adapters;

import android.widget.Filter;

import app.model.CodedDescriptor;

import java.util.ArrayList;
import java.util.List;

public final class CountryFilter extends Filter {
    public final CountryAdapter adapter;

    public CountryFilter(CountryAdapter countryAdapter) {
        super();
        this.adapter = countryAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        List<? extends CodedDescriptor> filteredCountries;
        // A null query is treated as empty, which takes the full-list branch.
        CharSequence charSequence2 = charSequence != null ? charSequence : "";
        String query = charSequence2.toString();

        if (query.length() == 0) {
            // The adapter's own full list is returned, not a copy.
            filteredCountries = adapter.allCountries;
        } else {
            Iterable<? extends CodedDescriptor> iterable = adapter.allCountries;
            List<CodedDescriptor> destination = new ArrayList();

            for (Object element : iterable) {
                CodedDescriptor codedDescriptor = (CodedDescriptor) element;
                String description = codedDescriptor.getDescription();

                // Prefix match that ignores case: the query "it" keeps "Italy" but not "Haiti".
                if (kotlin.text.StringsKt.startsWith(description, query, true)) {
                    destination.add(codedDescriptor);
                }
            }

            filteredCountries = destination;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredCountries;
        return filterResults;
    }


    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The list is swapped here on the UI thread, then a redraw is triggered.
        adapter.filteredCountries = (List<? extends CodedDescriptor>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
