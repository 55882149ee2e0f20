/*
 * Renders a fixed list of StaffCellData rows with an avatar, a name and optional mail and phone
 * icons, and sends icon taps to the matching callback. The list is given once to the constructor
 * and read by position, and nothing here changes it.
 */
package it.renrodex.myferrari.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.renrodex.myferrari.databinding.ItemStaffAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.model.view_models.StaffCellData

class StaffAdapter(private val elements: List<StaffCellData>, val adapterOnPhoneClick: (data: StaffCellData) -> Unit, val adapterOnMailClick: (data: StaffCellData) -> Unit) : RecyclerView.Adapter<StaffAdapter.StaffHolder>() {

    override fun onBindViewHolder(holder: StaffHolder, position: Int) {
        holder.bind(elements[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffHolder = StaffHolder(ItemStaffAdapterBinding.inflate(parent.context.getInflater(), parent, false))

    override fun getItemCount() = elements.size

    inner class StaffHolder(var viewBinding: ItemStaffAdapterBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(viewModel: StaffCellData) {
            viewBinding.avatar.setImage(viewBinding.root, viewModel.avatarURL)
            viewBinding.txtTitle.text = viewModel.fullName
            // A missing contact makes its icon GONE, so it takes no space and cannot be tapped
            // even though its listener is still set below.
            viewBinding.icMailIcon.visibility = if (viewModel.hasEmail) View.VISIBLE else View.GONE
            viewBinding.icPhoneIcon.visibility = if (viewModel.hasPhone) View.VISIBLE else View.GONE

            // Each bind sets new listeners, so a recycled holder passes its current viewModel to
            // the callbacks.
            viewBinding.icMailIcon.setOnClickListener { adapterOnMailClick(viewModel) }
            viewBinding.icPhoneIcon.setOnClickListener { adapterOnPhoneClick(viewModel) }
        }
    }
}
