package unnamed

import androidx.recyclerview.widget.DiffUtil
import it.renrodex.myferrari.adapter.InterestToSellSteps

/** The pages of the interest-to-sell screen: a step is the same page as itself. */
class InterestToSellDiffCallback : DiffUtil.ItemCallback<InterestToSellSteps>() {
    override fun areItemsTheSame(oldItem: InterestToSellSteps, newItem: InterestToSellSteps): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: InterestToSellSteps, newItem: InterestToSellSteps): Boolean = oldItem == newItem
}
