package unnamed

import androidx.recyclerview.widget.DiffUtil
import it.renrodex.myferrari.model.opportunities.CarInterestToSell

/** Opportunity rows: the same opportunity number is the same row; its contents are its fields. */
class CarInterestToSellDiffCallback : DiffUtil.ItemCallback<CarInterestToSell>() {
    override fun areItemsTheSame(oldItem: CarInterestToSell, newItem: CarInterestToSell): Boolean =
        oldItem.optyNumber == newItem.optyNumber

    override fun areContentsTheSame(oldItem: CarInterestToSell, newItem: CarInterestToSell): Boolean = oldItem == newItem
}
