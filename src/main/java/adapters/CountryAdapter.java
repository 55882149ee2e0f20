/*
 * Lists countries from a CountrySelectorViewModel and marks the current one with a checkmark. It
 * keeps the full list and a filtered list, and CountryFilter swaps the filtered list on each
 * query. Row views are looked up by ID and wrapped in a binding by hand; a missing view throws
 * with that view's resource name.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.databinding.ItemCountryAdapterBinding;
import app.model.CodedDescriptor;
import app.ui.ActionClickListener;
import app.viewmodel.CountrySelectorViewModel;

import ferrari.ccp.mobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CountryAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Queried on every bind for the current country, so the checkmark follows its current value
     * when rows are rebound.
     */
    public final CountrySelectorViewModel countryProvider;
    public final Function1<CodedDescriptor, Unit> onCountryClick;
    /**
     * Source list for CountryFilter; an empty query restores it as the filtered list.
     */
    public List<? extends CodedDescriptor> allCountries;
    /**
     * The list that positions and getItemCount refer to.
     */
    public List<? extends CodedDescriptor> filteredCountries;

    public final class CountryHolder extends RecyclerView.ViewHolder {
        public ItemCountryAdapterBinding binding;

        public static final int VIEW_TYPE = 0;

        public CountryHolder(ItemCountryAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public Filter getFilter() {
        return new CountryFilter(this);
    }
    @Override
    public int getItemCount() {
        return filteredCountries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryHolder countryHolder = (CountryHolder) holder;
        Intrinsics.checkNotNullParameter(countryHolder, "holder");

        // Position indexes the filtered list, not allCountries.
        CodedDescriptor codedDescriptor = filteredCountries.get(position);
        Intrinsics.checkNotNullParameter(codedDescriptor, "genericCountry");

        countryHolder.binding.title.setText(codedDescriptor.getDescription());

        ImageView imageView = countryHolder.binding.icCheckmark;
        // Get the current country
        CodedDescriptor currentCountry = countryProvider.getCurrentCountry();
        // Retrieve the code of the current country, if it exists
        String currentCountryCode = "";
        // A null current country, or a null code, becomes the empty string before the comparison.
        if (currentCountry != null) {
            currentCountryCode = currentCountry.getCode();
        }
        if (currentCountryCode == null) {
            currentCountryCode = "";
        }
        // The checkmark is shown only on the row whose code equals the current country's code, and
        // is GONE on every other row.
        imageView.setVisibility(Intrinsics.areEqual(codedDescriptor.getCode(), currentCountryCode) ? View.VISIBLE : View.GONE);

        countryHolder.binding.getRoot().setOnClickListener(new ActionClickListener(this, codedDescriptor));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = AdapterInflater.inflate(viewGroup, "parent", R.layout.item_country_adapter, viewGroup, false);
        // id always holds the ID of the most recent lookup, so the exception below names the first
        // view that was not found.
        int id = R.id.ic_checkmark;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, id);
        if (imageView != null) {
            // The title ID comes from a library's R class, not from this app's R.
            id = com.lokalise.sdk.R.id.title;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
            if (textView != null) {
                ItemCountryAdapterBinding binding = new ItemCountryAdapterBinding((ConstraintLayout) itemView, imageView, textView);
                return new CountryHolder(binding);
            }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both lists start as the same list from getDisplayCountries, so the unfiltered list is shown
     * until a filter runs.
     */
    public CountryAdapter(CountrySelectorViewModel countrySelectorViewModel, Function1<? super CodedDescriptor, Unit> function1) {
        this.countryProvider = countrySelectorViewModel;
        this.onCountryClick = (Function1<CodedDescriptor, Unit>) function1;
        List list = CollectionsKt.emptyList();
        this.filteredCountries = list;
        this.allCountries = list;
        this.filteredCountries = countrySelectorViewModel.getDisplayCountries();
        this.allCountries = this.filteredCountries;
    }
}
