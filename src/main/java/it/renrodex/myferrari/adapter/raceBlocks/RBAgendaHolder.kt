package it.renrodex.myferrari.adapter.raceBlocks

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemRaceBlockAgendaItemBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksAgendaBinding
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.race_blocks.data.AgendaItemData

class RBAgendaHolder(
    var viewBinding: ItemRaceBlocksAgendaBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(viewModels: List<AgendaItemData>, activity: Activity) {
        // Agenda rows are laid out in a single column.
        viewBinding.recycler.gridLayoutManager(1)
        viewBinding.recycler.fixedSize()
        // The button adds every event in the block, not only the visible ones.
        viewBinding.titleAdd.setOnSafeClickListener { addEventsToCalendar(viewModels, activity) }
        viewBinding.recycler.adapter = RaceBlocksAgendaAdapter(viewModels, activity)
    }

    private fun addEventsToCalendar(events: List<AgendaItemData>, activity: Activity) {
        // Events can only be inserted when a calendar has been configured on the device
        getCalendarId(activity)?.let {
            // An empty list gives 0..-1, an empty range, so nothing is added and no confirmation
            // appears.
            val lastIndex = events.size - 1
            for (index in 0..lastIndex) {
                val event = events[index]
                addToAgenda(
                    activity,
                    event.item.eventDateStart,
                    event.item.eventDateEnd,
                    event.title,
                    event.subtitle,
                    {
                        // Only the last event's first callback shows the confirmation, and the
                        // other events' callbacks do nothing.
                        if (index == lastIndex) {
                            Toast.makeText(activity, "Events added to your Calendar", Toast.LENGTH_SHORT).show()
                        }
                    },
                    { }
                )
            }
        } ?: Toast.makeText(activity, "Calendar not set up! Please open and set up your Calendar app", Toast.LENGTH_LONG).show()
    }

    /**
     * As an inner class, the adapter keeps a reference to its enclosing holder and to the
     * activity.
     */
    inner class RaceBlocksAgendaAdapter(val elements: List<AgendaItemData>, val activity: Activity) : RecyclerView.Adapter<RaceBlocksAgendaAdapter.AgendaHolder>() {

        override fun onBindViewHolder(holder: AgendaHolder, position: Int) {
            holder.bind(elements[position])
        }

       inner class AgendaHolder(
           var viewBinding: ItemRaceBlockAgendaItemBinding
       ) : RecyclerView.ViewHolder(viewBinding.root)
       {
           fun bind(agenda: AgendaItemData) {
               viewBinding.title.text = agenda.title
               viewBinding.subtitle.text =  agenda.subtitle
               viewBinding.date.text = agenda.day
               viewBinding.time.text = agenda.hour

               // "white" keeps the title's current color. Any other value goes to
               // Color.parseColor, which accepts forms like "#RRGGBB".
               if (agenda.color != "white") {
                   // An unparseable color throws IllegalArgumentException, which is ignored, so
                   // the title keeps its current color.
                   try {
                       val color = Color.parseColor(agenda.color)
                       viewBinding.title.setTextColor(color)
                   } catch (e: Exception) {

                   }
               }
           }
        }

        override fun getItemCount() = elements.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = ItemRaceBlockAgendaItemBinding.inflate(parent.context.getInflater(), parent, false)
            return AgendaHolder(binding)
        }
    }
}
