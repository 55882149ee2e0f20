/*
 * Shows saved genuine configurations in a RecyclerView, as a vertical list or a horizontal strip,
 * where an element flagged isPlaceholder gets a placeholder card instead of a configuration card.
 * getItemViewType maps each element to type 0 or genuineViewType, onCreateViewHolder inflates the
 * matching holder and onBindViewHolder fills it. Taps on configuration cards reach adapterOnClick
 * with the tapped element; taps on the placeholder reach placeholderOnClick, which by default does
 * nothing.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemGaragePlaceholderBinding
import it.renrodex.myferrari.databinding.ItemGenuineAdapterBinding
import it.renrodex.myferrari.extension.getDp2pxi
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.margin
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.view_models.CarGenuineConfigData
import it.renrodex.myferrari.util.getDimenValue

class CarGenuineAdapter(
    var elements: List<CarGenuineConfigData>,
    val vertical: Boolean = false,
    val adapterOnClick: (model: CarGenuineConfigData) -> Unit,
    private val placeholderOnClick: () -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // View type for real configurations; placeholders use the literal 0 in the three view-type
    // branches below.
    private val genuineViewType = 1

    inner class ConfigurationPlaceholderHolder(
        var viewBinding: ItemGaragePlaceholderBinding,
        val onClick: () -> Unit
    ) : ViewHolder(viewBinding.root) {

        init {
            // Size is fixed once, when the holder is created: full width when the list has exactly
            // one element or is vertical, else getDp2pxi(150f) wide; height is getDp2pxi(190f)
            // when vertical, else full height. A later change to elements does not resize holders
            // already made.
            viewBinding.root.layoutParams = ViewGroup.LayoutParams(
                if (elements.size == 1 || vertical) ViewGroup.LayoutParams.MATCH_PARENT
                else getDp2pxi(150f),
                (if (vertical) getDp2pxi(190f) else ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }

        fun bind() = viewBinding.run {
            GaragePageAdapter.PlaceholderType.Genuine.run {
                cover.setImageDrawable(image)
                icon.setImageDrawable(addImage)
                label.setText(title)
            }
            root.setOnClickListener { onClick.invoke() }
        }
    }

    inner class GenuineHolder(val viewBinding: ItemGenuineAdapterBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        init {
            viewBinding.root.setOnSafeClickListener {
                // The position is looked up at tap time, and getOrNull skips the callback when it
                // is out of range, such as -1 while the holder is unbound.
                elements.getOrNull(bindingAdapterPosition)?.let { adapterOnClick(it) }
            }
        }

        fun bind(cellViewModel: CarGenuineConfigData) = viewBinding.run {
            viewBinding.run {
                txtTitle.setText(cellViewModel.title)
                txtDate.setText(cellViewModel.savedDate)
                root.layoutParams = ViewGroup.LayoutParams(
                    if (vertical) ViewGroup.LayoutParams.MATCH_PARENT else getDp2pxi(240f),
                    if (vertical) getDp2pxi(190f) else ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // The margin_xs spacing goes in the first argument for a horizontal strip and in
                // the last for a vertical list.
                mainContainer.margin(
                    if (vertical) 0f else getDimenValue(R.dimen.margin_xs),
                    0f,
                    0f,
                    if (vertical) getDimenValue(R.dimen.margin_xs) else 0f
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        when (getItemViewType(position)) {
            // A holder of the wrong class is skipped by the safe casts instead of throwing.
            0 -> (holder as? ConfigurationPlaceholderHolder)?.bind()
            else -> (holder as? GenuineHolder)?.bind(elements[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return when (viewType) {
            0 -> ConfigurationPlaceholderHolder(
                ItemGaragePlaceholderBinding.inflate(parent.context.getInflater(), parent, false),
                placeholderOnClick
            )
            else -> GenuineHolder(
                ItemGenuineAdapterBinding.inflate(parent.context.getInflater(), parent, false),
            )
        }
    }

    override fun getItemCount(): Int = elements.size
    override fun getItemViewType(position: Int): Int = when (elements[position].isPlaceholder) {
        true -> 0
        else -> genuineViewType
    }
}
