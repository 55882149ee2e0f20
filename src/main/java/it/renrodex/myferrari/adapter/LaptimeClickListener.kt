package it.renrodex.myferrari.adapter

import android.view.View

/** A lap time row: the adapter's click with the row's position. */
class LaptimeClickListener(
    private val adapter: LaptimesAdapter,
    private val holder: LaptimesAdapter.LaptimeHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.adapterOnClick(holder.bindingAdapterPosition)
    }
}
