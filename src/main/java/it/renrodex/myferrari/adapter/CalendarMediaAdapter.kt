/*
 * Lists CalendarDocument entries in a RecyclerView, showing each label with an icon picked by the
 * adapter-wide CalendarMediaType. A tap on a row hands that document to onAdapterClick.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemCalendarMediaBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.calendar.CalendarDocument
import it.renrodex.myferrari.util.getDrawable

class CalendarMediaAdapter(
    val type: CalendarMediaType,
    val elements: List<CalendarDocument>,
    val onAdapterClick: (CalendarDocument) -> Unit
) : RecyclerView.Adapter<CalendarMediaAdapter.MediaHolder>() {
    inner class MediaHolder(var viewBinding: ItemCalendarMediaBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(document: CalendarDocument) {
            viewBinding.title.text = document.label
            // The icon depends on type, not on the document, so every row in one adapter shares
            // it: Video shows the play icon and Document the download icon. Any other type sets
            // none and leaves the view's current drawable in place.
            when (type) {
                CalendarMediaType.Video -> {
                    viewBinding.icon.setImageDrawable(getDrawable(R.drawable.ic_play))
                }

                CalendarMediaType.Document -> {
                    viewBinding.icon.setImageDrawable(getDrawable(R.drawable.ic_download_dark))
                }

                else -> {}
            }
            // Re-set on every bind so that a recycled holder passes its current document to
            // onAdapterClick.
            viewBinding.root.setOnClickListener {
                onAdapterClick(document)
            }
        }

    }

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        with(holder) {
            bind(elements[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder {
        // Inflated with attachToParent false because RecyclerView attaches the row view itself.
        val view = parent.context?.let {
            ItemCalendarMediaBinding.inflate(it.getInflater(), parent, false)
        }
        return MediaHolder(view!!)
    }

    override fun getItemCount(): Int {
        return elements.size
    }
}
