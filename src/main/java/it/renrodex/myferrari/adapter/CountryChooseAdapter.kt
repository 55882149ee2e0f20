/*
 * Lists the countries from CountryChooseData, narrows them with a case-insensitive prefix filter,
 * and marks the current country with a checkmark. countries is fixed at construction.
 * displayedCountries is what the RecyclerView shows, and the filter's publishResults swaps it.
 * Tapping a row passes its GenericCountry to adapterOnClick.
 */
package it.renrodex.myferrari.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemCountryAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.utils.GenericCountry
import it.renrodex.myferrari.model.view_models.CountryChooseData

class CountryChooseAdapter(
    val chooseData: CountryChooseData?,
    val adapterOnClick: (genericCountry: GenericCountry) -> Unit,
) : RecyclerView.Adapter<CountryChooseAdapter.CountryChooseHolder>(), Filterable {

    /**
     * A null chooseData gives an empty list, so the adapter shows no rows.
     */
    private val countries: List<GenericCountry> = chooseData?.displayCountries ?: listOf()

    private var displayedCountries: List<GenericCountry> = emptyList()

    init {
        // Before any filtering, the full list is shown.
        displayedCountries = countries
    }

    override fun onBindViewHolder(holder: CountryChooseHolder, position: Int) {
        holder.bind(displayedCountries[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryChooseHolder =
        CountryChooseHolder(
            ItemCountryAdapterBinding.inflate(parent.context.getInflater(), parent, false)
        )

    /******************************************************************************************************************
     *                                              FILTER
     ******************************************************************************************************************/

    override fun getFilter(): Filter {
        // Captured because inside the anonymous Filter, this refers to the filter and not the
        // adapter.
        val adapter = this

        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = (constraint ?: "").toString()

                val matches = if (query.isEmpty())
                    countries
                else
                    countries.filter { it.description.startsWith(query, true) }

                return FilterResults().also { it.values = matches }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The list is swapped here, on the UI thread, then every row is refreshed.
                displayedCountries = (results?.values as? List<GenericCountry>) ?: displayedCountries
                adapter.notifyDataSetChanged()
            }
        }
    }

    /******************************************************************************************************************
     *                                              RECYCLER VIEW
     ******************************************************************************************************************/

    inner class CountryChooseHolder(var viewBinding: ItemCountryAdapterBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(genericCountry: GenericCountry) {
            with(viewBinding) {
                title.text = genericCountry.description
                icCheckmark.run {
                    visibility =
                        if (genericCountry.code == chooseData?.currentCountry?.code.orEmpty())
                            View.VISIBLE else View.GONE
                }
                root.setOnClickListener { adapterOnClick(genericCountry) }
            }
        }
    }

    /**
     * The count follows the filtered list, so it stays consistent with the indices
     * onBindViewHolder reads.
     */
    override fun getItemCount(): Int = displayedCountries.count()
}
