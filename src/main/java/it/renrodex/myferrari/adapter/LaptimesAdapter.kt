/*
 * Shows a fixed list of lap time cells with name, time, max speed and range. The elements list is
 * set at construction and cannot be changed through this adapter. Each holder gets one click
 * listener when it is created, holding the adapter and the holder. bind switches the row between a
 * normal layout and a not-practiced layout that shows the time text in a separate view.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemLaptimeAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.view_models.LaptimeCellData

/**
 * adapterOnClick takes a position, not a cell, so the receiver has to index into its own copy of
 * the data.
 */
class LaptimesAdapter(
    private val elements: List<LaptimeCellData>,
    val adapterOnClick: (position: Int) -> Unit
) :
    RecyclerView.Adapter<LaptimesAdapter.LaptimeHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LaptimeHolder {
        return LaptimeHolder(
            ItemLaptimeAdapterBinding.inflate(
                parent.context.getInflater(),
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(holder: LaptimeHolder, position: Int) {
        holder.bind(elements[position])
    }

    override fun getItemCount() = elements.size

    inner class LaptimeHolder(var viewBinding: ItemLaptimeAdapterBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        init {
            // The listener is set once here rather than in bind, so it is given the holder itself,
            // not a position captured at bind time.
            viewBinding.root.setOnSafeClickListener(LaptimeClickListener(this@LaptimesAdapter, this))
        }

        fun bind(viewModel: LaptimeCellData) {
            with(viewBinding) {
                // All four texts are set on every bind, so no text is left over from a recycled
                // row.
                this.title.text = viewModel.name
                this.time.text = viewModel.time
                this.maxSpeed.text = viewModel.maxSpeed
                this.range.text = viewModel.range

                // A not-practiced row hides the label container but keeps its space (invisible),
                // removes range entirely (gone) and shows the time in noPartecipate instead.
                if (viewModel.laptime.notPracticed) {
                    this.labelContainer.invisible()
                    this.range.gone()
                    this.noPartecipate.text = viewModel.time
                    this.noPartecipate.visible()
                } else {
                    // The else branch has to restore all three visibilities, because a recycled
                    // holder may still carry the not-practiced state.
                    this.range.visible()
                    this.labelContainer.visible()
                    this.noPartecipate.gone()
                }
            }
        }
    }
}
