/*
 * Lists calendar Agenda entries in a RecyclerView, with one ItemCalendarAgendaBinding per holder,
 * and onBindViewHolder copies the entry at each position into its title, location, day and time
 * views.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.renrodex.myferrari.databinding.ItemCalendarAgendaBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.calendar.Agenda

class CalendarAgendaAdapter(val elements: List<Agenda>) : RecyclerView.Adapter<CalendarAgendaAdapter.AgendaHolder>() {
    inner class AgendaHolder(var viewBinding: ItemCalendarAgendaBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Rows have no click handling. bind only copies text, and every field is overwritten each
         * time a recycled holder is reused.
         */
        fun bind(agenda: Agenda) {
            viewBinding.title.text = agenda.title
            viewBinding.subtitle.text = agenda.location
            viewBinding.date.text = agenda.day
            viewBinding.time.text = agenda.time
        }
    }

    override fun onBindViewHolder(holder: AgendaHolder, position: Int) {
        with(holder) {
            bind(elements[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaHolder {
        val view = parent.context?.let {
            ItemCalendarAgendaBinding.inflate(it.getInflater(), parent, false)
        }
        // The binding is inflated with attachToParent false because RecyclerView attaches the row
        // view itself.
        return AgendaHolder(view!!)
    }

    override fun getItemCount(): Int {
        return elements.size
    }
}
