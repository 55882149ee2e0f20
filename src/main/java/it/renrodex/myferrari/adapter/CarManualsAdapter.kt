/*
 * Shows a fixed list of CarManualItem values as link rows in a RecyclerView. onCreateViewHolder
 * inflates a CcItemLinkAdapterBinding for each row, and onBindViewHolder hands the item at that
 * position to the holder. The holder then copies the title and icon into the nested link view and
 * wires the row click.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.CcItemLinkAdapterBinding
import it.renrodex.myferrari.extension.inflater

class CarManualsAdapter(private val elements: List<CarManualItem>) :
    RecyclerView.Adapter<CarManualsAdapter.CarManualsHolder>() {

    override fun onBindViewHolder(holder: CarManualsHolder, position: Int) =
        holder.bind(elements[position])


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarManualsHolder =
        CarManualsHolder(CcItemLinkAdapterBinding.inflate(parent.context.inflater, parent, false))


    override fun getItemCount() = elements.size

    inner class CarManualsHolder(viewBinding: CcItemLinkAdapterBinding) :
            RecyclerView.ViewHolder(viewBinding.root) {

        var viewBinding = viewBinding

        fun bind(data: CarManualItem) {
            viewBinding.apply {
                linkView.icon.setImageDrawable(data.icon)
                linkView.title.setText(data.title)
                // The listener is replaced on each bind, so a recycled row runs only the action of
                // the item it now shows.
                root.setOnClickListener { data.onClick() }
            }
        }
    }
}
