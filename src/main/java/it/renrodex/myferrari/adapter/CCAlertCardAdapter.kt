/*
 * Shows alert cards in a RecyclerView, one card per CCAlertContainer, and passes a tapped card's
 * container to the click callback given at construction. onCreateViewHolder inflates a card
 * binding without attaching it to the parent. onBindViewHolder hands the element at that position
 * to the holder, which fills the icon, the upper-cased title and the subtitle.
 */
package it.renrodex.myferrari.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.CcAlertCardViewBinding
import it.renrodex.myferrari.extension.getInflater

class CCAlertCardAdapter(
    private val elements: List<CCAlertContainer>,
    val adapterOnClick: (CCAlertContainer) -> Unit
) : RecyclerView.Adapter<CCAlertCardAdapter.CCValueHolder>() {
    override fun onBindViewHolder(
        holder: CCValueHolder,
        position: Int
    ) { holder.bind(elements[position]) }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CCValueHolder {
        with(parent.context) {
            return CCValueHolder(CcAlertCardViewBinding.inflate(getInflater(), parent, false))
        }
    }

    override fun getItemCount(): Int = elements.size

    data class CCAlertContainer(
        val id: String? = null,
        val title: String?,
        val subtitle: String?,
        val icon: Drawable? = null,
        val type: String?,
        val category: String?
    )

    inner class CCValueHolder(var viewBinding: CcAlertCardViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(data: CCAlertContainer) {
            this.viewBinding.icon.setImageDrawable(data.icon)
            // A null title stays null through the safe call, so the view shows no text.
            this.viewBinding.title.text = data.title?.uppercase()
            this.viewBinding.subtitle.text = data.subtitle
            // Each bind replaces the previous listener, so a recycled holder reports its current
            // element.
            this.viewBinding.root.setOnClickListener { adapterOnClick(data) }
        }
    }
}
