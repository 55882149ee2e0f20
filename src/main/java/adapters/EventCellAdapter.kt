/*
 * Feeds a fixed list of event view models to a RecyclerView with a single row layout, and keeps no
 * state besides that list and the click callback.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.EventCellViewModel
import calendar.bind
import it.renrodex.myferrari.databinding.ViewForMeCalendarBinding

/**
 * One event cell per element, in list order; tapping a cell's card hands its view model to onClick.
 */
class EventCellAdapter(
    private val elements: List<EventCellViewModel>,
    private val onClick: (EventCellViewModel) -> Any?
) : RecyclerView.Adapter<EventCellAdapter.EventCellHolder>() {

    /**
     * viewType is ignored because getItemViewType is not overridden, so every row inflates the
     * same calendar cell binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventCellHolder =
        EventCellHolder(ViewForMeCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = elements.size

    override fun onBindViewHolder(holder: EventCellHolder, position: Int) {
        val cell = elements[position]
        holder.binding.bind(cell, true)
        // The listener is replaced on every bind and captures the cell rather than the position,
        // so a recycled holder reports its current cell and ignores onClick's result.
        holder.binding.card.setOnClickListener { onClick(cell) }
    }

    class EventCellHolder(val binding: ViewForMeCalendarBinding) : RecyclerView.ViewHolder(binding.root)
}
