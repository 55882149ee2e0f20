/*
 * Shows calendar entries in a RecyclerView, each as a container view that sets itself up from the
 * entry's item and cell type. Taps on an entry are reported to adapterOnClick. The item count and
 * binding both read visibleItems, which init fills with the given elements.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemForMeCalendarContainerBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.calendar.CalendarItemType
import it.renrodex.myferrari.model.view_models.CalendarItemData
import it.renrodex.myferrari.view.setOnClick

class ForMeCalendarAdapter(private val elements : List<CalendarItemData>, val adapterOnClick: (CalendarItemData)->Unit) :RecyclerView.Adapter<ForMeCalendarAdapter.CalendarHolder>(){
    /**
     * Starts empty and is replaced by elements in init. getItemCount and onBindViewHolder read
     * this list, not elements, so the two stay in step.
     */
    private var visibleItems = listOf<CalendarItemData>()
    init{
        visibleItems = elements
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarHolder {
        val inflater = parent.context.getInflater()
        val binding = ItemForMeCalendarContainerBinding.inflate(inflater, parent, false)
        return CalendarHolder(binding, adapterOnClick)
    }

    override fun getItemCount(): Int =visibleItems.size

    override fun onBindViewHolder(holder: CalendarHolder, position: Int) {
        holder.bind(visibleItems[position])
    }

    /**
     * Nested rather than inner, so it gets the click callback through its constructor instead of
     * from the adapter.
     */
    class CalendarHolder(var viewBinding: ItemForMeCalendarContainerBinding, val adapterOnClick: (CalendarItemData)->Unit) :RecyclerView.ViewHolder(viewBinding.root){
        fun bind(cell: CalendarItemData){
            viewBinding.root.setup(CalendarItemType(cell.item, cell.cellType), false)
            // Set again on each bind, so a recycled holder reports the cell it now shows.
            viewBinding.root.setOnClick { adapterOnClick(cell) }
        }
    }

}
