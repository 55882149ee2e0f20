/*
 * Renders notification cards from a fixed list of CarNotificationContainer values. Each row
 * inflates a CarNotificationCardViewBinding. Binding copies the icon, title and subtitle into the
 * card and sets the card's click to the container's callback.
 */
package it.renrodex.myferrari.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.CarNotificationCardViewBinding
import it.renrodex.myferrari.extension.inflater

class CarNotificationCardAdapter(
        private val elements: List<CarNotificationContainer>,
) : RecyclerView.Adapter<CarNotificationCardAdapter.CarValueHolder>() {
    override fun onBindViewHolder(holder: CarValueHolder, position: Int) =
    holder.bind(elements[position])


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarValueHolder =
            CarValueHolder(CarNotificationCardViewBinding.inflate(parent.context.inflater, parent, false))


    override fun getItemCount() = elements.size
    inner class CarValueHolder(viewBinding: CarNotificationCardViewBinding) :
            RecyclerView.ViewHolder(viewBinding.root) {

        var viewBinding = viewBinding
        fun bind(data: CarNotificationContainer) {
            viewBinding.apply {
                icon.setImageDrawable(data.icon)
                // Kotlin's uppercase() ignores the device locale. A null title gives null text,
                // which a TextView shows as empty, instead of failing.
                title.text = data.title?.uppercase()
                subtitle.text = data.subtitle
                // The listener is replaced on every bind, so a recycled card runs the callback of
                // its current container.
                root.setOnClickListener { data.onClick() }
            }
        }
    }

    /**
     * onClick defaults to an empty lambda, so a card built without one does nothing when tapped.
     * icon defaults to null, which clears whatever image the recycled view held.
     */
    data class CarNotificationContainer(
            val id : String? = null,
            val title : String?,
            val subtitle : String?,
            val icon : Drawable? = null,
            val onClick : () -> Unit = {},
    )
}
