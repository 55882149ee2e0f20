/*
 * Renders community members as clickable rows and passes each tap to a callback the caller
 * supplies. Every row shows an avatar image, a number and the full name taken from
 * CommunityRowData. The list is fixed at construction, and RecyclerView calls bind again each time
 * a holder is reused for another position.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemCommunityMembersAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.model.view_models.CommunityRowData

class CommunityMembersAdapter(
    private val elements: List<CommunityRowData>,
    val adapterOnClick: (CommunityRowData)->Unit
) : RecyclerView.Adapter<CommunityMembersAdapter.CommunityHolder>()  {

    override fun getItemCount() = elements.size

    override fun onBindViewHolder(holder: CommunityHolder, position: Int) {
        holder.bind(elements[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityHolder {
        val binding = ItemCommunityMembersAdapterBinding.inflate(getInflater(parent.context), parent, false)
        return CommunityHolder(binding)
    }

    inner class CommunityHolder(
        var viewBinding: ItemCommunityMembersAdapterBinding):
        RecyclerView.ViewHolder(viewBinding.root) {

            fun bind(viewModel: CommunityRowData) {
                // Bind the row data to the view
                viewBinding.avatar.setImage(viewBinding.root, viewModel.avatarUrl)
                viewBinding.txtAvatar.text = viewModel.number
                viewBinding.txtTitle.text = viewModel.fullName
                // The listener is set again on every bind, so a recycled row reports the member it
                // shows now and not the one it showed before.
                viewBinding.root.setOnClickListener {
                    adapterOnClick(viewModel)
                }
            }
        }
}
