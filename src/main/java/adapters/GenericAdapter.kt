/*
 * Shows a list of strings as rows, checks each row whose text matches current regardless of case,
 * and passes a tapped row's string to onItemSelected. elements stays the full set, while
 * visibleItems is what onBindViewHolder and getItemCount read. visibleItems starts as elements and
 * is replaced through ItemFilter: performFiltering matches entries against a query, and
 * publishResults installs the result and redraws. onCreateViewHolder checks that the inflated row
 * holds a checkmark and a title view before binding it, and throws otherwise.
 */
package adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemGenericAdapterBinding
import app.resources.StringResources
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R
import java.util.Locale

/**
 * Adapter for a filterable list of strings, marking the current one with a checkmark.
 */
class GenericAdapter(
    val elements: List<String>,
    val current: String,
    val highlightSelected: Boolean,
    val onItemSelected: (String) -> Unit
) :
    RecyclerView.Adapter<GenericAdapter.GenericViewHolder>(), Filterable {

    /**
     * Rows currently shown. After filtering this may be a subset of elements, kept in the same
     * order.
     */
    var visibleItems: List<String> = emptyList()

    init {
        this.visibleItems = elements
    }

    inner class GenericViewHolder(var binding: ItemGenericAdapterBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        val item = visibleItems[position]

        holder.binding.title.text = item
        /**
         * Both sides are lowercased with Locale.ROOT, so with current "rosso" a row "Rosso" gets
         * the checkmark, and duplicate matches each get one.
         */
        holder.binding.checkmark.isVisible = item.lowercase(Locale.ROOT) == current.lowercase(Locale.ROOT)

        /**
         * When set, every row's title and checkmark are colored white, not only the matching row.
         */
        if(highlightSelected){
            holder.binding.title.setTextColor(StringResources.getColor(R.color.white))
            holder.binding.checkmark.imageTintList = ColorStateList.valueOf(StringResources.getColor(R.color.white))
        }

        /**
         * Captures the string rather than the position, so the callback gets the entry shown even
         * after the list is filtered.
         */
        holder.binding.rootView.setOnClickListener {
            onItemSelected(item)
        }
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_generic_adapter, parent, false)
        // Id of the first child view that could not be found.
        var missingId = R.id.ic_checkmark
        val checkmark = ViewBindings.findChildViewById(view, R.id.ic_checkmark) as AppCompatImageView?
        if (checkmark != null) {
            missingId = com.lokalise.sdk.R.id.title
            val title = ViewBindings.findChildViewById(view, com.lokalise.sdk.R.id.title) as AppCompatTextView?
            if (title != null) {
                return GenericViewHolder(
                    ItemGenericAdapterBinding.bind(view)
                )
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getFilter(): Filter {
        return ItemFilter()
    }

    // using a filter to sort out items from the provided data set.
    inner class ItemFilter : Filter() {
        public override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null or empty query yields the whole of elements, undoing any earlier filter.
            val query = constraint?.toString() ?: ""
            val filteredList = if (query.isEmpty()) {
                elements
            } else {
                // Substring match ignoring case that keeps the order of elements: query "ss" keeps
                // "Rosso" and drops "Nero".
                elements.filter { it.contains(query, ignoreCase = true) }
            }
            // The filtered list is handed to publishResults, which replaces the list shown by
            // onBindViewHolder and getItemCount on the main thread.
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        public override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // If results or its values are missing or are not a list, the rows shown stay as
            // before.
            visibleItems = (results?.values as? List<String>) ?: visibleItems
            notifyDataSetChanged()
        }
    }
}
