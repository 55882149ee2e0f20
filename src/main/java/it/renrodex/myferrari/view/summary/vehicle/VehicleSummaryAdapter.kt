/*
 * Binds GraphLifeItem entries to rows that each show a label and a bar animated from zero to the
 * item's percentage, and sends a tap on a row to onClickItem. ListAdapter uses
 * GraphLifeDiffCallback to match and compare items when a new list is submitted. At 100 or more
 * the bar turns red and an alert icon appears, placed by rewriting one constraint of the row.
 */
package it.renrodex.myferrari.view.summary.vehicle

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemGraphLifeBinding
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.summary.GraphLifeItem
import it.renrodex.myferrari.util.AnimationUtility
import unnamed.GraphLifeDiffCallback

class VehicleSummaryAdapter(
    val onClickItem: (GraphLifeItem) -> Unit
) : ListAdapter<GraphLifeItem, VehicleSummaryAdapter.GraphLifeViewHolder>(GraphLifeDiffCallback()) {

    override fun onBindViewHolder(holder: GraphLifeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GraphLifeViewHolder {
        val viewBinding = ItemGraphLifeBinding.inflate(parent.context.inflater, parent, false)
        return GraphLifeViewHolder(viewBinding)
    }

    inner class GraphLifeViewHolder(private val binding: ItemGraphLifeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GraphLifeItem) {
            binding.tvTitleGraph.text = item.label
            binding.root.setOnClickListener {
                onClickItem(item)
            }

            // Removes percent signs before parsing, so "75%" becomes 75, while text that still is
            // not an integer, such as "7.5%", counts as 0.
            val value = item.value.replace("%", "").toIntOrNull() ?: 0

            if (value >= 100) {
                binding.vFg.background = AppCompatResources.getDrawable(
                    binding.root.context,
                    R.drawable.fg_progress_red
                )
                binding.ivAlert.visible()
                // Cloning the row's current constraints and applying them back changes only the
                // icon's end connection, with a margin of 8.dp2pxi + (120 - value) * 6. For
                // example, 100 adds 120 to 8.dp2pxi, 120 adds nothing, and values above 120 make
                // the added part negative.
                val set = ConstraintSet()
                set.clone(binding.root)
                // Alert icon end margin from the bar end depends on the value
                set.connect(
                    binding.ivAlert.id,
                    ConstraintSet.END,
                    binding.vFg.id,
                    ConstraintSet.END,
                    8.dp2pxi + (120 - value) * 6
                )
                set.applyTo(binding.root)
            } else {
                // Rows are recycled, so this branch must reset the drawable and hide the icon.
                // Otherwise a row that last showed a value of 100 or more would stay red.
                binding.vFg.background =
                    AppCompatResources.getDrawable(binding.root.context, R.drawable.fg_progress)
                binding.ivAlert.gone()
            }

            // The value is scaled to a fraction, so 75 gives 0.75 and 130 gives 1.3, which means
            // the ratio is not capped at 1.
            val ratio =
                if (value != 0) {
                    value.toFloat() / 100
                } else
                    0f

            // A pivotX of 0 makes any scaling of vFg grow from its left edge rather than its
            // centre.
            binding.vFg.pivotX = 0f
            AnimationUtility.animateFloatValue(
                0f, ratio, 500,
                AnimationStartListener(this),
                AnimationUpdateListener(ratio, this)
            )
        }
    }
}
