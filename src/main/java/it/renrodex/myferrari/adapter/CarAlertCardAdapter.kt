/*
 * Shows a list of alert cards in a RecyclerView, each with an icon, an upper-cased title and a
 * subtitle; every card calls the same no-argument click callback.
 */
package it.renrodex.myferrari.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import it.renrodex.myferrari.databinding.CarAlertCardViewBinding
import it.renrodex.myferrari.extension.getInflater

class CarAlertCardAdapter(
    private val elements: List<CarAlertContainer>,
    val adapterOnClick: () -> Unit
) : RecyclerView.Adapter<CarAlertCardAdapter.CarValueHolder>() {

    /**
     * Display data for one card; id and icon default to null, so a card can be built from text
     * alone.
     */
    data class CarAlertContainer(
        val id: String? = null,
        val title: String?,
        val subtitle: String?,
        val icon: Drawable? = null
    )

    inner class CarValueHolder(var viewBinding: CarAlertCardViewBinding) :
        ViewHolder(viewBinding.root) {

        fun bind(data: CarAlertContainer) = viewBinding.run {
            icon.setImageDrawable(data.icon)
            // A null title stays null rather than becoming upper-cased text.
            title.text = data.title?.uppercase()
            subtitle.text = data.subtitle
            // Reassigned on each bind; the callback gets no item, so it cannot tell which card was
            // tapped.
            root.setOnClickListener { adapterOnClick() }
        }
    }

    override fun onBindViewHolder(holder: CarAlertCardAdapter.CarValueHolder, position: Int) {
        holder.bind(elements[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarAlertCardAdapter.CarValueHolder {
        val binding = CarAlertCardViewBinding.inflate(parent.context.getInflater(), parent, false)
        return CarValueHolder(binding)
    }

    override fun getItemCount(): Int = elements.size

}
