/*
 * Shows the cars the user wants to sell, one row per item, with the dealer name, the dealer's
 * address, the desired price and the odometer reading. Data arrives through the ListAdapter's
 * submitted list, and the diff callback passed to the base class decides which rows change. Each
 * bind looks the dealer's address up in the dealers list and attaches a DeactivateClickListener
 * carrying the adapter and that row's item.
 */
package it.renrodex.myferrari.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemInterestToSellOpportunityAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.opportunities.CarInterestToSell
import unnamed.CarInterestToSellDiffCallback

/**
 * The dealers list is fixed at construction and is only read during binding, so submitting new
 * items does not refresh the addresses.
 */
class InterestToSellOpportunityAdapter(
    val dealers: List<Dealer>,
    val removeInterest: (String) -> Unit,
) : ListAdapter<CarInterestToSell, InterestToSellOpportunityAdapter.InterestToSellOpportunityHolder>(
    CarInterestToSellDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): InterestToSellOpportunityHolder {
        return InterestToSellOpportunityHolder(
            ItemInterestToSellOpportunityAdapterBinding.inflate(
                parent.context.getInflater(),
                parent,
                false,)
        )
    }

    override fun onBindViewHolder(holder: InterestToSellOpportunityHolder, position: Int) {
        // getItem reads from the list last submitted to the ListAdapter, so rows only change
        // through submitList.
        holder.bind(getItem(position))
    }

    inner class InterestToSellOpportunityHolder(private val binding: ItemInterestToSellOpportunityAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: CarInterestToSell) {
            binding.apply {
                this.dealerTitle.text = item.dealerName
                // The first dealer whose organizationName equals the item's dealerName wins, and
                // the list is scanned on every bind. If nothing matches or the address is null,
                // the text is empty: with dealers [A at "Rome"] and an item for "B", the text is
                // "".
                this.dealerDescription.text = this@InterestToSellOpportunityAdapter.dealers.firstOrNull {it.organizationName == item.dealerName}?.formattedAddress ?: ""

                this.desiredPrice.text = item.priceFullString
                this.odometer.text = item.odometerFullString

                // The listener is replaced on every bind because a recycled holder shows a
                // different item each time.
                this.deactivateBtn.setOnSafeClickListener(DeactivateClickListener(this@InterestToSellOpportunityAdapter, item))
            }
        }
    }
}
