/*
 * Shows CCLink entries as link cards whose height follows each link's size, and passes a tapped
 * link to the click callback. The holder is inner, so bind reads the adapter's viewModel and
 * adapterOnClick. Each link builds its subtitle from the next-inspection date taken from that
 * shared view model.
 */
package it.renrodex.myferrari.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.CcItemLinkAdapterBinding
import it.renrodex.myferrari.extension.getDp2pxi
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.view_models.ConnectedCarDetailData
import it.renrodex.myferrari.model.view_models.getDateToNextInspection
import it.renrodex.myferrari.view.connected.CCLink

class CCLinkAdapter(
    val viewModel: ConnectedCarDetailData,
    private val elements: List<CCLink>,
    val adapterOnClick: (CCLink) -> Unit
) : RecyclerView.Adapter<CCLinkAdapter.CCLinkHolder>() {

    override fun onBindViewHolder(
        holder: CCLinkHolder,
        position: Int
    ) { holder.bind(elements[position]) }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CCLinkHolder {
        with(parent.context) {
            return CCLinkHolder(CcItemLinkAdapterBinding.inflate(getInflater(), parent, false))
        }
    }

    override fun getItemCount(): Int = elements.size

    data class CCValueContainer(
        val title: String,
        val unit: String? = null,
        val icon: Drawable? = null
    )

    inner class CCLinkHolder(var viewBinding: CcItemLinkAdapterBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(data: CCLink) {
            this.viewBinding.linkView.icon.setImageDrawable(data.icon)
            this.viewBinding.linkView.title.text = data.title
            // The subtitle is computed on every bind, so it uses the view model's value at bind
            // time.
            this.viewBinding.linkView.subtitle.text = data.subtitle(viewModel.getDateToNextInspection())
            // Card height in dp depends on the link size
            this.viewBinding.linkView.root.layoutParams.height = getDp2pxi(
                if (data.size == CCLink.Size.Small) {
                    150f
                } else {
                    // Any size other than Small gets 220 dp, converted to whole pixels.
                    220f
                }
            )

            // The listener is set on the outer root rather than on linkView, so a tap anywhere in
            // the item counts.
            this.viewBinding.root.setOnClickListener { adapterOnClick(data) }
        }
    }
}
