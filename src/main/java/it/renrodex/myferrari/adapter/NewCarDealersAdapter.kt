/*
 * Lists the dealers held by a dealer resource and narrows them by a text query. The filter's
 * performFiltering builds the matching sublist from the full list off the UI thread, and
 * publishResults swaps it into the shown list, which getItemCount and onBindViewHolder both read.
 * A tap on a row passes that row's dealer to adapterOnClick.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemDealerAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.dealer.DealerResponse
import it.renrodex.myferrari.util.Resource

/**
 * The dealers the new-car steps choose from, searched by name (ignoring case); a resource with no
 * data gives an empty list.
 */
class NewCarDealersAdapter(
    dealers: Resource<DealerResponse>,
    val adapterOnClick: (dealer: Dealer) -> Unit,
) : RecyclerView.Adapter<NewCarDealersAdapter.DealerHolder>(), Filterable {

    /**
     * This list is read once from the resource and never changes. Every query is matched against
     * it, so clearing the query brings back all the dealers.
     */
    private val allDealers: List<Dealer> = dealers.data?.items ?: listOf()

    /**
     * These are the rows on screen. The list starts as the whole list, and only publishResults
     * replaces it.
     */
    private var displayedDealers: List<Dealer> = allDealers

    override fun onBindViewHolder(holder: DealerHolder, position: Int) {
        holder.bind(displayedDealers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealerHolder =
        DealerHolder(ItemDealerAdapterBinding.inflate(parent.context.getInflater(), parent, false))

    override fun getItemCount(): Int = displayedDealers.count()

    override fun getFilter(): Filter {
        val adapter = this

        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = (constraint ?: "").toString()
                // A null or empty query keeps every dealer. Otherwise "auto" matches "Auto Centro"
                // because case is ignored. A dealer with a null name is compared as "" and so
                // matches only the empty query.
                val matches = if (query.isEmpty()) allDealers
                else allDealers.filter { it.organizationName.orEmpty().contains(query, true) }
                return FilterResults().also { it.values = matches }
            }

            /**
             * If the results value is missing or is not a list, the cast gives null and the
             * dealers already shown stay.
             */
            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The list is swapped here, on the UI thread.
                displayedDealers = (results?.values as? List<Dealer>) ?: displayedDealers
                // The whole list is redrawn because the filtered rows have no fixed mapping to the
                // old positions.
                adapter.notifyDataSetChanged()
            }
        }
    }

    inner class DealerHolder(var viewBinding: ItemDealerAdapterBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(dealer: Dealer) {
            with(viewBinding) {
                dealerTitle.text = dealer.organizationName
                dealerAddress.text = dealer.formattedAddress
                // The row layout has a favourite icon, and this list always hides it.
                icFavourite.gone()
                root.setOnClickListener { adapterOnClick(dealer) }
            }
        }
    }
}
