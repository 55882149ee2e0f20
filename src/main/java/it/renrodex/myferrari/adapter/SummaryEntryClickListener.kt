package it.renrodex.myferrari.adapter

import android.view.View

/** A tap on a component detail's label: hands that entry's label to the adapter's value callback. */
class SummaryEntryClickListener(
    private val adapter: VehicleSummaryComponentsDetailsAdapter,
    private val entry: SummaryDetailEntry
) : (View) -> Unit {

    override fun invoke(view: View) {
        adapter.onValueClick(entry.title)
    }
}
